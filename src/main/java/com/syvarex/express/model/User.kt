/*
 * Mutable user profile whose -1 id and rating mark values not yet set.
 */
package com.syvarex.express.model

class User {

    var id = -1
    var username = ""
    var firstName = ""
    var lastName = ""
    var cellphone = ""
    var imageUrl : String = ""
    var rating = -1f
}

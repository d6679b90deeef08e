/*
 * Carries a non-null User together with a non-null message string.
 */
package com.syvarex.express.network.response

import com.syvarex.express.model.User

class EditProfileResponse(val user : User , val message : String)

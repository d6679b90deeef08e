/*
 * Holds one delivery trip as Gson decodes it, with the @SerializedName keys mapping JSON names
 * onto differently named properties (for example "unassingTimestamp" onto unAssigningTimestamp).
 * Order items are stored as Food in tripItems and exposed through domainTripItems, which converts
 * them on every read and converts back on every write. The isChecked property reads and sets the
 * check marks across those items. Status moves along a fixed chain through nextStatus, and
 * finished and isAssignState read the current status. Trips compare and hash by id alone, and
 * parceling carries only the status and payment type, written and read back in that order.
 */
package com.syvarex.express.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.syvarex.express.R
import com.syvarex.express.ui.order.domain.mapper.FoodMapper
import com.syvarex.express.ui.order.domain.mapper.OrderItemMapper
import com.syvarex.express.ui.order.domain.model.OrderItem
import com.syvarex.express.ui.order.domain.model.isCheckedAll
import com.syvarex.express.ui.order.presentation.badge.data.model.TripBadgeRemote
import com.syvarex.express.ui.order.presentation.deliveryfee.data.model.PriceBadgeRemote
import java.util.Date

class Trip(tripStatus: Status, paymentType: PaymentType) : Parcelable {
    var id: Int = 0
    var tripStatus: Status
    var paymentType: PaymentType
    var zfOrderId: Int = 0
    var zfOrderCode: String = ""
    var isLastTrip: Boolean = false
    var supportOrderId: Int = 0

    // Always derived from tripItems; assigning also rebuilds tripItems.
    var domainTripItems: List<OrderItem> = emptyList()
        get() = tripItems.map { food -> FoodMapper.mapToOrderItem(food) }
        set(value) {
            // The Food list is rebuilt first so that the getter, which reads only tripItems,
            // returns the new items; the stored field itself is never read back.
            tripItems = value.map { item -> OrderItemMapper.mapToFood(item) }.toMutableList()
            field = value
        }

    /**
     * This is the backing store for the items; domainTripItems reads and writes through it, so a
     * change here shows up there on the next read.
     */
    var tripItems: MutableList<Food> = mutableListOf()

    var ackedAt: Date? = null
    var assignedAt: OrderMaxDateFormat? = null
    var maxDeliveryTime: OrderMaxDateFormat? = null
    var atRestaurantAt: OrderMaxDateFormat? = null
    var description: String? = ""
    var timeToArrive: OrderTimeToArriveFormat? = null
    var isReturnToRestaurant: Boolean = false
    var acceptanceTimeout: Int = 0
    var sourceAddress: String = ""

    @SerializedName(value = "clientType")
    var client: String? = null

    @SerializedName(value = "vendorSuperType")
    var vendorSuperType: String = ""

    @SerializedName("sourceNameNew")
    var sourceName: String = ""

    var destinationName: String = ""
    var destinationAddress: String = ""
    var destinationPhone: String = ""
    var needForCall: Boolean? = false
    var destinationLat: Double? = null
    var destinationLongt: Double? = null
    var orderCost: Int = 0

    @SerializedName("fromSourceToDestinationDistance")
    var fromSourceToDestinationDistance: Double = 0.0

    @SerializedName("totalDistance")
    var totalDistance: Double = 0.0

    @SerializedName("fromBikerToSourceDistance")
    var fromBikerToSourceDistance: Double = 0.0

    @SerializedName(value = "sourceId")
    var sourceId: Long = 0

    @SerializedName(value = "assignTimestamp")
    var assignTimestamp: Long = 0

    @SerializedName(value = "unassingTimestamp")
    var unAssigningTimestamp: Long = 0

    @SerializedName(value = "currentTimestamp")
    var currentTimestamp: Long = 0

    var sourceLat: Double = 0.0
    var sourceLongt: Double = 0.0

    var isHubVendor: Boolean = false
    var extraDeliveryFee: String = ""

    @SerializedName("priceBadge")
    var priceBadge: PriceBadgeRemote? = null
    var surgePriceDeliveryFee: String? = null
    var toSourceDistanceStr: String = ""
    var tripDistanceStr: String = ""
    var deliveryFee: Int? = null
    var isRejectionMessageVisible: Boolean = false

    @SerializedName("tripBadges")
    var tripBadges: List<TripBadgeRemote> = mutableListOf()

    @SerializedName("twinInfo")
    var helperBiker: HelperBiker = HelperBiker("single_biker", "", "")
    var enabledVendorDelay: Boolean? = false

    private var expressRequestInfo: ExpressRequestInfo? = null
    /**
     * The getter passes a freshly mapped item list to isCheckedAll; the setter marks every Food in
     * tripItems.
     */
    var isChecked: Boolean
        get() = domainTripItems.isCheckedAll()
        set(checked) {
            tripItems.forEach { it.isChecked = checked }
            domainTripItems.forEach { it.isChecked = checked }
        }

    /**
     * A null client is looked up as an empty string, which matches no display name and so gives
     * SNAPPFOOD.
     */
    val tripClientType: ClientType
        get() = ClientType.getEnum(client ?: "")


    val expressRequestStatus: ExpressRequestStatus = ExpressRequestStatus(false, false, false, false, false, "")

    val assignLocation: AssignedLocation = AssignedLocation(0.0, 0.0)

    val vendorDelayText: String = ""
    val vendorDelayTransactionText: String = ""

    fun getExpressRequestInfo(): ExpressRequestInfo? {
        return expressRequestInfo
    }

    fun finished(): Boolean {
        // This parses as (!isReturnToRestaurant && DELIVERED) || RETURNED_TO_RESTAURANT. A
        // DELIVERED trip with isReturnToRestaurant true is not finished until it reaches
        // RETURNED_TO_RESTAURANT, while one with it false is finished at DELIVERED.
        return !isReturnToRestaurant && tripStatus == Status.DELIVERED || tripStatus == Status.RETURNED_TO_RESTAURANT
    }

    val isAssignState: Boolean
        get() = tripStatus == Status.ASSIGNED


    enum class Status(val titleRes: Int, val index: Int) {
        ASSIGNED(R.string.status_assigned, 1),
        ACK(R.string.status_accepted, 2),
        AT_RESTAURANT(R.string.status_atRestaurant, 3),
        PICKED(R.string.status_pickedOrder, 4),
        DELIVERED(R.string.status_deliveredToCustomer, 6),
        RETURNED_TO_RESTAURANT(R.string.status_payToRestaurant, 7),
        REQUESTED(-1, 0),
        CANCELED(R.string.status_canceled, 0);

        /**
         * Steps from ASSIGNED to ACK, AT_RESTAURANT, PICKED, DELIVERED, then
         * RETURNED_TO_RESTAURANT. REQUESTED, CANCELED and RETURNED_TO_RESTAURANT give null, so
         * callers must handle the end of the chain.
         */
        fun nextStatus(isExpressRequest: Boolean): Status? {
            return when (this) {
                ASSIGNED -> ACK
                ACK -> AT_RESTAURANT
                AT_RESTAURANT -> PICKED
                PICKED -> DELIVERED
                DELIVERED -> RETURNED_TO_RESTAURANT
                else -> null
            }
        }
    }

    enum class PaymentMethod {
        POS,
        CASH
    }

    enum class PaymentType {
        NONE,
        PAID,
        FROM_CUSTOMER,
        PAY_TO_RESTAURANT
    }

    /**
     * Copies the constructor arguments into the declared properties, which have no initializers of
     * their own.
     */
    init {
        this.tripStatus = tripStatus
        this.paymentType = paymentType
    }

    enum class ClientType(private val displayName: String) {
        SNAPPFOOD("SNAPPFOOD"),
        BIKER_REQUEST("BIKER_REQUEST"),
        VMS("VMS"),
        PICKMAN("PICKMAN"),
        SNAPPMARKET("SNAPPMARKET"),
        FOODHUB("FOODHUB"),
        SUB_FLEET("SUB_FLEET"),
        SnappShop("Snapp! Shop"),
        ZOOKET("ZOOKET"),
        SNAPPEXPRESS("SNAPPEXPRESS"),
        OWN_DELIVERY("OWN_DELIVERY"), TEST("TEST");

        companion object {
            /**
             * Matches on displayName rather than the constant name, so "Snapp! Shop" gives
             * SnappShop while "SnappShop" falls back. Any unmatched value gives SNAPPFOOD.
             */
            fun getEnum(value: String): ClientType {
                for (v in values()) if (v.displayName == value) return v
                return SNAPPFOOD
            }
        }

        override fun toString(): String {
            return displayName
        }
    }

    /**
     * Identity is the id alone, so two trips with the same id are equal whatever their status or
     * items; hashCode returns that same id to agree.
     */
    override fun equals(other: Any?): Boolean {
        return other is Trip && id == other.id
    }

    override fun hashCode(): Int {
        return id
    }

    class OrderTimeToArriveFormat {
        var date: Date? = null
    }

    open class OrderMaxDateFormat {
        var date: Date? = null
    }

    data class AssignedLocation(
        val lat: Double,
        val long: Double,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in Creator: status name first, then payment
        // type name.
        parcel.writeString(this.tripStatus.name)
        parcel.writeString(this.paymentType.name)
    }

    class Creator : Parcelable.Creator<Trip> {
        override fun createFromParcel(parcel: Parcel): Trip {
            // valueOf throws if a name matches no constant, and !! throws on a null string.
            return Trip(Status.valueOf(parcel.readString()!!), PaymentType.valueOf(parcel.readString()!!))
        }

        override fun newArray(i: Int): Array<Trip?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trip> = Creator()
    }
}

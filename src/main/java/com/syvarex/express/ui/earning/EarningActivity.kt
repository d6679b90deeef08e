/*
 * Shows the biker's earnings for one date range: tapping the date bar opens a sheet of ranges, and
 * choosing one marks it selected, updates the label and asks EarningViewModel for that range.
 * Results come back through earningObservable, whose observer drives the loading dialog, errors
 * and the drawing of totals, chart and transactions. The first range in the list is requested in
 * onCreate, so the screen loads without any tap.
 */
package com.syvarex.express.ui.earning

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.ActivityEarningBinding
import com.syvarex.express.dialogs.ErrorDialog
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.network.ResourceObserver
import com.syvarex.express.network.response.EarningResponse
import com.syvarex.express.network.response.Transaction
import com.syvarex.express.ui.base.binding.BaseBindingActivity
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.ui.transactiondetail.presentation.TransactionDetailsActivity
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.setVisible
import javax.inject.Inject

/**
 * The biker's income, trips and transactions over a chosen date range (today at first).
 */
class EarningActivity : BaseBindingActivity<ActivityEarningBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventLogger: EventLogger

    lateinit var viewModel: EarningViewModel

    private val rangeOfDateList = RangeOfDateList.instance()

    companion object {
        fun start(activity: Activity) {
            IntentHelper.startActivity(activity, EarningActivity::class.java)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityEarningBinding =
        ActivityEarningBinding.inflate(inflater)

    /**
     * Injection has to come before the ViewModelProvider call, because the factory is a lateinit
     * field and reading it earlier would throw.
     */
    override fun initializeViewModel() {
        super.initializeViewModel()
        MyApplication.commonComponent?.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[EarningViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.actDashboardIvBack.setOnClickListener { finish() }
        binding.actProfileListTransaction.layoutManager = LinearLayoutManager(this)
        binding.actDashboardLytDate.setOnClickListener {
            eventLogger.logFinanceOpenDurationSheet()
            // Every open, choice and close of the sheet is logged; a choice also triggers a new
            // load.
            ListOfDateSheetDialog(this, rangeOfDateList, {
                eventLogger.logFinanceChooseDuration(it.title)
                selectRange(it)
            }, { eventLogger.logFinanceCloseDurationSheet() }).show()
        }
        selectRange(rangeOfDateList.data.first())
    }

    private fun selectRange(range: RangeOfDate) {
        // Selected is set before the request so the sheet's tick matches the range being shown.
        rangeOfDateList.selected = range
        binding.actDashboardTxtDate.text = if (range.isPicker) range.subTitle else range.title
        viewModel.getEarning(range.extractRequestParam())
    }

    override fun observe() {
        super.observe()
        viewModel.earningObservable.observe(this, object : ResourceObserver<EarningResponse>(resources) {
            override fun onSuccess(data: EarningResponse?) {
                // The same tag is used to show and hide, so each pair targets the same loading
                // dialog; a success with null data only hides it.
                hideLoadingDialog("EarningActivity")
                data?.let { showEarning(it) }
            }

            override fun onLoading(data: EarningResponse?) {
                showLoadingDialog("EarningActivity")
            }

            override fun onError(data: EarningResponse?, message: String?, code: Int) {
                hideLoadingDialog("EarningActivity")
                // 403 sends the user to login and logs out; other errors show a dialog only when a
                // message exists, otherwise nothing is shown.
                if (code == 403) LoginActivity.startAndLogout(this@EarningActivity)
                else message?.let { ErrorDialog(this@EarningActivity, it).show() }
            }
        })
    }

    private fun showEarning(earning: EarningResponse) = with(binding) {
        val toman = " " + getString(R.string.toman)
        // All three amounts share one currency suffix, built once with a leading space.
        actDashboardTxtIncome.text = NumberHelper.toPrice(earning.total) + toman
        actDashboardTxtIncomeCash.text = NumberHelper.toPrice(earning.cash) + toman
        actDashboardTxtIncomeOnline.text = NumberHelper.toPrice(earning.noneCash) + toman
        actDashboardTxtTrips.text = NumberHelper.toPersianNumber(earning.countTrips)
        actDashboardTxtDetailsSuccessTrips.text = NumberHelper.toPersianNumber(earning.countTrips)
        // A missing rejection block or count is shown as 0.
        actDashboardTxtTripCanceled.text =
            NumberHelper.toPersianNumber((earning.bikerRejection?.rejectedTrip ?: 0).toString())
        actDashboardTxtDetailsDistance.text =
            NumberHelper.toPersianNumber((earning.distance / 1000).toString()) + " " + getString(R.string.kilometer)

        // Bars are placed by list index, so the x position is the order of statistics, not a value
        // from them; null statistics give an empty chart.
        val entries = earning.statistics.orEmpty().mapIndexed { index, it -> BarEntry(index.toFloat(), it.value.toFloat()) }
        actDashboardGraph.data = BarData(BarDataSet(entries, ""))
        // invalidate() makes the chart redraw with the new data.
        actDashboardGraph.invalidate()

        val transactions = earning.transactions.orEmpty()
        // A new adapter per load replaces the old list; the empty placeholder shows when
        // transactions is null or empty.
        actProfileLytTransactionEmpty.setVisible(transactions.isEmpty())
        actProfileListTransaction.adapter = TransactionAdapter(transactions)
    }

    /**
     * Inner, so it can call getString and start activities from the activity.
     */
    private inner class TransactionAdapter(val transactions: List<Transaction>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun getItemCount(): Int = transactions.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val transaction = transactions[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1)?.text =
                transaction.title + ": " + NumberHelper.toPrice(transaction.value) + " " + getString(R.string.toman)
            holder.itemView.findViewById<TextView>(android.R.id.text2)?.text =
                NumberHelper.toPersianNumber(transaction.shamsiDate + " " + transaction.time)
            // The listener is set on every bind because holders are reused; a null id is passed as
            // -1.
            holder.itemView.setOnClickListener {
                TransactionDetailsActivity.start(
                    this@EarningActivity, transaction.id ?: -1, transaction.value, transaction.shamsiDate
                )
            }
        }
    }
}

/*
 * Shows a membership subscription bottom sheet built from a MembershipManager passed in at
 * creation. show() removes any sheet already added under its tag, then adds a new one.
 * onCreateView fills in the price, picks the promotion or plain title by free-trial availability,
 * and wires the button to payMembership. onViewCreated opens the sheet fully expanded and keeps it
 * there. The manager is held only in memory, so the one-argument constructor must have run before
 * the view is created.
 */
package com.tordabex.uma.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.tordabex.uma.R
import com.tordabex.uma.billing.MembershipManager
import com.tordabex.uma.common.AmplitudeTool
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CoffeeBottomSheet() : BottomSheetDialogFragment() {
    private lateinit var membershipManager: MembershipManager

    /**
     * show() uses this constructor, and it is the only place membershipManager is set; the
     * no-argument one exists for the fragment framework.
     */
    constructor(membershipManager: MembershipManager) : this() {
        this.membershipManager = membershipManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after a rotation or a process death, it has lost what it was built with: close.
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var rootView: View

    private lateinit var buttonSubscribeCoffee: LinearLayout
    private lateinit var buttonSubscribeCoffeeText: TextView
    private lateinit var titleWithoutPromotion: TextView
    private lateinit var titleWithPromotion: LinearLayout
    private lateinit var textFreeTrialText: TextView
    private lateinit var textPrice2: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        rootView = inflater.inflate(R.layout.bottom_sheet_coffee, container, false)

        buttonSubscribeCoffee = rootView.findViewById(R.id.buttonSubscribeCoffee)
        buttonSubscribeCoffeeText = rootView.findViewById(R.id.buttonSubscribeCoffeeText)
        titleWithoutPromotion = rootView.findViewById(R.id.titleWithoutPromotion)
        titleWithPromotion = rootView.findViewById(R.id.titleWithPromotion)
        textFreeTrialText = rootView.findViewById(R.id.textFreeTrialText)
        textPrice2 = rootView.findViewById(R.id.textPrice2)

        // The price is whatever string the manager has already formatted; nothing is formatted
        // here.
        textPrice2.text = membershipManager.formattedPrice

        // Either branch leaves exactly one title visible, and the free-trial note appears only
        // with the promotion title.
        if (membershipManager.isFreeTrialAvailable()) {
            textFreeTrialText.visibility = View.VISIBLE
            titleWithPromotion.visibility = View.VISIBLE
            titleWithoutPromotion.visibility = View.GONE
        } else {
            textFreeTrialText.visibility = View.GONE
            titleWithPromotion.visibility = View.GONE
            titleWithoutPromotion.visibility = View.VISIBLE
        }

        // Each tap logs an analytics event and then starts the purchase; the sheet does not
        // dismiss itself here.
        buttonSubscribeCoffee.setOnClickListener {
            AmplitudeTool.track("구독버튼 클릭 - bottomSheet")
            membershipManager.payMembership()
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // design_bottom_sheet is the container the Material dialog wraps around this view, so the
        // behavior is looked up through the dialog, not through view.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A sheet that settles collapsed or half-expanded is pushed back to expanded, so it cannot
        // rest partly open; dragging and hidden states pass through unchanged.
        val bottomSheetCallback: BottomSheetCallback = object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> behavior.state =
                        BottomSheetBehavior.STATE_EXPANDED

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> behavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager, membershipManager: MembershipManager
        ): BottomSheetDialogFragment {
            val TAG = "subscribe coffee membership"

            // 이미 띄워져 있는 것 삭제 만약 있으면
            val storedBottomSheet =
                fragmentManager.findFragmentByTag(TAG)
            // Removing an earlier sheet first keeps at most one instance under this tag; the
            // removal and the add below are separate commits.
            if (storedBottomSheet != null) {
                val storedFragmentTransaction =
                    fragmentManager.beginTransaction()
                storedFragmentTransaction.remove(storedBottomSheet)
                storedFragmentTransaction.commit()
            }

            // 새로운 Bottom sheet 를 생성
            val CoffeeBottomSheetDialogFragment =
                CoffeeBottomSheet(membershipManager)

            val newFragmentTransaction =
                fragmentManager.beginTransaction()

            newFragmentTransaction.add(
                CoffeeBottomSheetDialogFragment, TAG
            )

            newFragmentTransaction.commit()

            // commit() is asynchronous, so the returned fragment's dialog appears only once the
            // transaction runs.
            return CoffeeBottomSheetDialogFragment
        }
    }

}

/*
 * Shows the membership sale dialog with the current price, sometimes preceded by a letter page.
 * onCreateDialog reads formattedPrice and coffeeCnt from the MembershipManager once and wires the
 * close, pay and next buttons. When the count is 2 or more, the letter page appears first in a
 * WebView, and the next button switches to the sale page. buildAndShow adds the dialog under a
 * fixed tag and returns null when one is already added.
 */
package com.tordabex.uma.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tordabex.uma.R
import com.tordabex.uma.billing.MembershipManager
import com.tordabex.uma.view.webview.WebViewManager

class SaleDialogFragment(
    private val membershipManager: MembershipManager,
    val onClickPayButton: (() -> Unit)?
): DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Here it is the host activity, which is also handed to WebViewManager; with no activity
        // attached, this throws IllegalStateException.
        val dialog: Dialog = activity?.let {
            val inflater = this.requireActivity().layoutInflater;
            val view = inflater.inflate(R.layout.dialog_sale, null)
            val builder = AlertDialog.Builder(it, R.style.CustomAlertDialog)
            builder.setView(view)
            dialog?.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog?.window?.let {
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }
            // Read only once, so a price change after the dialog opens does not show.
            val formattedPrice = membershipManager.formattedPrice

            view.findViewById<TextView>(R.id.textPrice).text = formattedPrice

            view.findViewById<AppCompatButton>(R.id.buttonClose).setOnClickListener {
                dismiss()
            }
            // The pay callback runs before the dialog closes; with no callback given, pay only
            // closes the dialog.
            view.findViewById<AppCompatButton>(R.id.buttonPay).setOnClickListener {
                onClickPayButton?.let { it() }
                dismiss()
            }
            val layoutLetter = view.findViewById<LinearLayout>(R.id.layoutLetter)
            val layoutSale = view.findViewById<LinearLayout>(R.id.layoutSale)
            // Only swaps visibility between the two pages inside the same dialog.
            view.findViewById<AppCompatButton>(R.id.buttonNext).setOnClickListener {
                layoutLetter.visibility = View.GONE
                layoutSale.visibility = View.VISIBLE
            }

            // With a coffee count of 2 or more, the letter page is shown first
            if (membershipManager.coffeeCnt >= 2) {
                layoutLetter.visibility = View.VISIBLE
                layoutSale.visibility = View.GONE
                val webView = view.findViewById<WebView>(R.id.webViewLetter)
                val webViewManager = WebViewManager(it, webView)
                // The count is appended to the address, so a count of 3 loads the page for 3.
                webViewManager.load("https://site.example/thanks/" + membershipManager.coffeeCnt)
            }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")

        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }



    companion object {
        fun buildAndShow(
            supportFragmentManager: FragmentManager,
            membershipManager: MembershipManager,
            onClickPayButton: (() -> Unit)? = null
        ): SaleDialogFragment? {
            val thisTag = "SaleDialog"
            // Only one sale dialog at a time: a second request while one is added returns null.
            if (supportFragmentManager.findFragmentByTag(thisTag) != null) {
                return null
            }

            val newFragment = SaleDialogFragment(membershipManager, onClickPayButton)

            supportFragmentManager.beginTransaction().apply {
                add(newFragment, thisTag)
                commit()
            }

            return newFragment
        }
    }
}

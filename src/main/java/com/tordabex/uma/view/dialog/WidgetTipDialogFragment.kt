/*
 * Shows a two-step tip dialog. onCreateDialog inflates dialog_widget_tip and hides tip2. The Next
 * button hides tip1 and shows tip2, and the Close button dismisses, so the dialog only moves
 * forward from the first tip to the second. Touches outside the dialog do not close it.
 * buildAndShow adds a new instance under the fixed tag "SaleDialog" only when no fragment holds
 * that tag yet, and otherwise returns null.
 */
package com.tordabex.uma.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tordabex.uma.R

class WidgetTipDialogFragment : DialogFragment(){
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // let returns the dialog built by the builder. With no attached activity, the elvis throws
        // instead.
        val alertDialog = activity?.let {
            // Get the layout inflater
            val inflater: LayoutInflater = requireActivity().layoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_widget_tip, null)
            val builder = AlertDialog.Builder(it, R.style.CustomAlertDialog)
            builder.setView(dialogView)

            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

            val tip1 = dialogView.findViewById<LinearLayout>(R.id.tip1)
            val tip2 = dialogView.findViewById<LinearLayout>(R.id.tip2)
            // tip2 starts hidden. tip1's visibility is left as the layout sets it.
            tip2.visibility = View.GONE
            val buttonClose = dialogView.findViewById<AppCompatButton>(R.id.buttonClose)
            buttonClose.setOnClickListener {
                dismiss()
            }
            val buttonNext = dialogView.findViewById<AppCompatButton>(R.id.buttonNext)
            // Next stays clickable after the swap, so further clicks set the same two visibilities
            // again and have no visible effect.
            buttonNext.setOnClickListener {
                tip1.visibility = View.GONE
                tip2.visibility = View.VISIBLE
            }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
        // The dialog then closes only through Close or the back key, not through a tap outside it.
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }

    companion object {
        fun buildAndShow(supportFragmentManager: FragmentManager): WidgetTipDialogFragment? {
            // If a fragment is already tagged "SaleDialog", no dialog is added and null is returned, so
            // callers must handle null. The tag is shared with any other fragment using that name.
            if (supportFragmentManager.findFragmentByTag("SaleDialog") != null) return null
            val dialog = WidgetTipDialogFragment()
            val ft = supportFragmentManager.beginTransaction()
            // Adding with a tag and no container shows the dialog once the transaction runs. The
            // tag is what the check above looks for on later calls.
            ft.add(dialog, "SaleDialog")
            ft.commit()
            return dialog
        }
    }
}

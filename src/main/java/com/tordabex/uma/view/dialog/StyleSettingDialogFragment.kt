/*
 * Shows a style-settings panel inside a dialog. onCreateDialog wraps the view of a
 * StyleSettingManager in an AlertDialog, and the lambda handed to the manager dismisses this
 * fragment. buildAndShow removes any fragment already tagged "FloatingSettingDialog", then adds a
 * new instance under that tag, which shows it.
 */
package com.tordabex.uma.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tordabex.uma.R
import com.tordabex.uma.view.component.stylesetting.StyleSettingManager

/**
 * baseContext is kept as a constructor property and passed to StyleSettingManager instead of the
 * hosting activity.
 */
class StyleSettingDialogFragment(val baseContext: Context) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If no activity is attached, the let block is skipped and the elvis throws
        // IllegalStateException.
        return activity?.let {
            // Each time StyleSettingManager invokes this lambda, it closes the dialog.
            val manager = StyleSettingManager(baseContext) {
                dismiss()
            }
            val builder = AlertDialog.Builder(it, R.style.CustomAlertDialog)
            builder.setView(manager.view)

            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
    companion object {
        fun buildAndShow(supportFragmentManager: FragmentManager, context: Context): StyleSettingDialogFragment {
            // The same tag is used in the add below. If one is found, it is removed in its own
            // transaction before the new dialog is created.
            val prev = supportFragmentManager.findFragmentByTag("FloatingSettingDialog")
            if (prev != null) {
                val ft = supportFragmentManager.beginTransaction()
                ft.remove(prev)
                ft.commit()
            }

            val dialog = StyleSettingDialogFragment(context)

            val ft = supportFragmentManager.beginTransaction()
            // Adding a DialogFragment with a tag and no container shows it when the transaction
            // runs. commit is asynchronous, so the returned fragment may not be attached yet.
            ft.add(dialog, "FloatingSettingDialog")
            ft.commit()
            return dialog
        }
    }
}

/*
 * Shows a modal two-button dialog with a title and a message, running an optional callback for
 * confirm or cancel before it closes. buildAndShow tags the fragment with its title, so a dialog
 * whose title matches one already added replaces it. Button taps go through
 * ConfirmDialogClickListener, built with this fragment and a code of 1 for confirm and 0 for
 * cancel. clickConfirm and clickCancel each run their callback, if one was given, and then
 * dismiss.
 */
package com.tordabex.uma.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tordabex.uma.R

class ConfirmDialogFragment(
    private val titleText: String,
    private val contentText: String,
    private val onClickConfirm: (() -> Unit)?,
    private val onClickCancel: (() -> Unit)?
): DialogFragment() {
    /**
     * No-argument form used when the framework recreates the dialog: empty texts and no callbacks.
     */
    constructor() : this("", "", null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after a rotation or a process death, it has lost what it was built with: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Here it is the host activity; with no activity attached, this throws
        // IllegalStateException.
        val dialog: Dialog = activity?.let {
            val inflater = this.requireActivity().layoutInflater;
            val view = inflater.inflate(R.layout.dialog_confirm, null)
            val builder = AlertDialog.Builder(it, R.style.CustomAlertDialog)
            builder.setView(view)

            dialog?.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog?.window?.let {
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }

            view.findViewById<TextView>(R.id.textTitleDialogSingle).text = titleText
            view.findViewById<TextView>(R.id.textContentDialogSingle).text = contentText

            view.findViewById<AppCompatButton>(R.id.buttonDialogConfirm).setOnClickListener(ConfirmDialogClickListener(this, 1))

            view.findViewById<AppCompatButton>(R.id.buttonDialogCancel).setOnClickListener(ConfirmDialogClickListener(this, 0))

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")

        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    /**
     * With a null callback, the tap only closes the dialog.
     */
    fun clickConfirm() {
        onClickConfirm?.let { it() }
        dismiss()
    }

    fun clickCancel() {
        onClickCancel?.let { it() }
        dismiss()
    }


    companion object {
        fun buildAndShow(
            supportFragmentManager: FragmentManager,
            titleText: String,
            contentText: String,
            onConfirm: (() -> Unit)? = null,
            onCalcel: (() -> Unit)? = null
        ): ConfirmDialogFragment {
            // The title doubles as the tag. Showing "Delete" twice replaces the first dialog,
            // while "Delete" and "Save" can be open together.
            val newFragment = ConfirmDialogFragment(titleText, contentText, onConfirm, onCalcel)
            val existingFragment = supportFragmentManager.findFragmentByTag(titleText)
            if (existingFragment != null) {
                // 이미 열려 있는 경우 닫기
                supportFragmentManager.beginTransaction().apply {
                    remove(existingFragment)
                    commit()
                }
            }
            supportFragmentManager.beginTransaction().apply {
                add(newFragment, titleText)
                commit()
            }

            return newFragment
        }
    }
}

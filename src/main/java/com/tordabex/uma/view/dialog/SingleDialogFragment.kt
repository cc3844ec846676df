/*
 * Shows a modal one-button dialog with a title and a message, running an optional callback when
 * the button is pressed and then closing. buildAndShow tags each fragment with its title and
 * replaces any dialog already added under the same title. The texts and callback exist only in the
 * constructor, so an instance the framework recreates closes itself in onCreate.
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

class SingleDialogFragment(
    private val titleText: String,
    private val contentText: String,
    private val onClickButton: (() -> Unit)?
): DialogFragment() {
    /**
     * Same as passing a null callback: the button only closes the dialog.
     */
    constructor(
        titleText: String,
        contentText: String
    ) : this(titleText, contentText, null)

    /**
     * No-argument form used when the framework recreates the dialog, with empty texts.
     */
    constructor() : this("", "", null)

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
            val view = inflater.inflate(R.layout.dialog_single, null)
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

            // The callback runs before dismiss is called.
            view.findViewById<AppCompatButton>(R.id.buttonDialogSingle).setOnClickListener {
                onClickButton?.let { it() }
                dismiss()
            }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")

        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    companion object {
        /**
         * Lets Java callers leave out the callback through a generated overload.
         */
        @JvmOverloads
        fun buildAndShow(
            supportFragmentManager: FragmentManager,
            titleText: String,
            contentText: String,
            onClickButton: (() -> Unit)? = null
        ): SingleDialogFragment {
            val newFragment = SingleDialogFragment(titleText, contentText, onClickButton)
            // Two dialogs titled "Error" never stack: the second replaces the first, through a
            // separate removal transaction committed before the add.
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

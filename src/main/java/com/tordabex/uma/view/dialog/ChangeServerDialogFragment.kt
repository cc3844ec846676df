/*
 * Shows a modal dialog for choosing between the Korea and Japan servers and reports the choice to
 * the caller. buildAndShow adds the fragment under a fixed tag. onCreateDialog inflates the
 * layout, checks the radio button that matches Lang.dbLang and wires the two buttons. The change
 * button saves the choice through Lang.setDbLang and then calls onChange. The callback exists only
 * in the constructor, so an instance that the framework recreates has none, and it closes itself
 * in onCreate.
 */
package com.tordabex.uma.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tordabex.uma.R
import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang

class ChangeServerDialogFragment(private val onChange: (DbLang) -> Unit): DialogFragment() {
    /**
     * No-argument form the fragment framework uses when it recreates the dialog; its callback does
     * nothing.
     */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after a rotation or a process death, it has lost what it was built with: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Here it is the host activity; with no activity attached, creation throws
        // IllegalStateException.
        val dialog: Dialog = activity?.let {
            val inflater = this.requireActivity().layoutInflater;
            val view = inflater.inflate(R.layout.dialog_change_server, null)
            val builder = AlertDialog.Builder(it, R.style.CustomAlertDialog)
            builder.setView(view)

            dialog?.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog?.window?.let {
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }

            val radioServerKorea = view.findViewById<RadioButton>(R.id.radioServerKorea)
            val radioServerJapan = view.findViewById<RadioButton>(R.id.radioServerJapan)

            // If dbLang is neither KOR nor JPN, neither radio button starts checked.
            when(Lang.dbLang) {
                DbLang.KOR -> {
                    radioServerKorea.isChecked = true
                }
                DbLang.JPN -> {
                    radioServerJapan.isChecked = true
                }
                else -> {}
            }



            view.findViewById<AppCompatButton>(R.id.buttonClose).setOnClickListener {
                dismiss()
            }

            // Inside this listener, it still refers to the host activity, which setDbLang
            // receives. Choosing the server already in use still saves it and calls onChange; with
            // no button checked, the tap only closes the dialog.
            view.findViewById<AppCompatButton>(R.id.buttonChangeServer).setOnClickListener { _ ->
                if (radioServerKorea.isChecked) {
                    Lang.setDbLang(it, DbLang.KOR)
                    AmplitudeTool.track("한국 서버로 변경")
                    onChange(DbLang.KOR)
                } else if (radioServerJapan.isChecked) {
                    Lang.setDbLang(it, DbLang.JPN)
                    AmplitudeTool.track("일본 서버로 변경")
                    onChange(DbLang.JPN)
                }

                dismiss()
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
            onChange: (DbLang) -> Unit
        ): ChangeServerDialogFragment? {
            val thisTag = "ChangeServerDialog"
            // Returns null rather than adding a second copy while one with this tag is already in
            // the manager.
            if (supportFragmentManager.findFragmentByTag(thisTag) != null) {
                return null
            }

            val newFragment = ChangeServerDialogFragment(onChange)

            supportFragmentManager.beginTransaction().apply {
                add(newFragment, thisTag)
                commit()
            }

            return newFragment
        }
    }
}

/*
 * Shows a web page in a dialog with an optional title and one button. onCreateDialog inflates
 * dialog_webview and hides or fills the title. It gives the WebView to WebViewManager to load url
 * and keeps the content layout invisible until the manager's load-finish callback reveals it. The
 * button runs the optional onClickButton and then dismisses. Every buildAndShow overload ends in
 * the four-argument one, which uses the title as the fragment tag, removes any fragment already
 * holding it and adds the new dialog. The constructor values live only as instance properties and
 * are not put in the fragment's arguments.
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
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tordabex.uma.R
import com.tordabex.uma.view.webview.WebViewManager

class WebViewDialogFragment(private val url: String, private val titleText: String?, private val onClickButton: (() -> Unit)?) : DialogFragment(){
    /**
     * This constructor leaves onClickButton null, so the button only dismisses.
     */
    constructor(url: String, titleText: String) : this(url, titleText, null)
    /**
     * The framework uses a no-argument constructor when it re-creates a fragment. This one
     * supplies an empty url and no title.
     */
    constructor() : this("", null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after a rotation or a process death, it has lost what it was built with: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = activity?.let {
            // Get the layout inflater
            val inflater: LayoutInflater = requireActivity().layoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_webview, null)
            val builder = AlertDialog.Builder(it, R.style.CustomAlertDialog)
            builder.setView(dialogView)

            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

            val textTitleDialogWebview = dialogView.findViewById<TextView>(R.id.textTitleDialogWebView)
            // A null title hides the TextView with GONE, so it takes no space. Any non-null
            // string, even an empty one, is shown.
            if (titleText == null) {
                textTitleDialogWebview.visibility = View.GONE
            }
            else {
                textTitleDialogWebview.visibility = View.VISIBLE
                textTitleDialogWebview.text = titleText
            }

            val layoutDialogWebView = dialogView.findViewById<LinearLayout>(R.id.layoutDialogWebView)
            val webViewDialog = dialogView.findViewById<WebView>(R.id.webViewDialog)
            val webViewManager = WebViewManager(it, webViewDialog)
            // INVISIBLE, unlike GONE, keeps the layout's space while it is hidden. The load-finish
            // callback set next switches it to VISIBLE.
            layoutDialogWebView.visibility = View.INVISIBLE
            webViewManager.setOnLoadFinish {
                layoutDialogWebView.visibility = View.VISIBLE
            }
            // The callback is registered before load is called, so it is in place when loading
            // ends.
            webViewManager.load(url)

            val buttonDialogWebView = dialogView.findViewById<AppCompatButton>(R.id.buttonDialogWebView)
            buttonDialogWebView.setOnClickListener {
                // The callback runs before dismiss, while the dialog is still showing.
                onClickButton?.invoke()
                dismiss()
            }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
        // Touches outside the dialog do not close it. This call does not change how the back key
        // behaves.
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }

    companion object {
        fun buildAndShow(supportFragmentManager: FragmentManager, url: String): WebViewDialogFragment {
            // The url-only overload passes no title and no callback, so the fragment tag is null
            // as well.
            return buildAndShow(supportFragmentManager, url, null, null)
        }

        fun buildAndShow(supportFragmentManager: FragmentManager, url: String, title: String?, onClickButton: (() -> Unit)?): WebViewDialogFragment {
            // The title doubles as the tag. Dialogs with different titles can exist side by side,
            // but a new one with the same title replaces the old one.
            val prev = supportFragmentManager.findFragmentByTag(title)
            if (prev != null) {
                val ft = supportFragmentManager.beginTransaction()
                ft.remove(prev)
                ft.commit()
            }

            val dialog = WebViewDialogFragment(url, title, onClickButton)
            val ft = supportFragmentManager.beginTransaction()
            ft.add(dialog, title)
            ft.commit()
            return dialog
        }

        fun buildAndShow(supportFragmentManager: FragmentManager, url: String, onClickButton: (() -> Unit)?): WebViewDialogFragment {
            return buildAndShow(supportFragmentManager, url,null, onClickButton)
        }
    }
}

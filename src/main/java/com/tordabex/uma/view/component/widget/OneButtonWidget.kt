/*
 * Draws the home-screen widget and wires its single button to open the main activity. On each
 * update broadcast, onUpdate handles every widget instance in turn. For each one it builds a tap
 * intent that carries the instance's id and a custom action, wraps it in an immutable
 * PendingIntent, and pushes a fresh RemoteViews layout to that instance.
 */
package com.tordabex.uma.view.component.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.tordabex.uma.R
import com.tordabex.uma.common.Logger
import com.tordabex.uma.view.index.MainActivity

class OneButtonWidget : AppWidgetProvider() {
    companion object {
        /**
         * Pushes the bare widget layout to one instance, with no tap action attached.
         */
        internal fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.component_one_button_widget)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        Logger.debug("appWidgetIds ${appWidgetIds}", "UmaAssistantWidget")

        appWidgetIds.forEach { appWidgetId ->
            // Tapping the widget button opens the main activity
            val intent = Intent(context, MainActivity::class.java).apply {
                action = "com.tordabex.uma.ACTION_WIDGET_CLICK"
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }

            // FLAG_IMMUTABLE stops anyone who receives the PendingIntent from changing the wrapped
            // intent.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val views = RemoteViews(context.packageName, R.layout.component_one_button_widget).apply {
                setOnClickPendingIntent(R.id.button, pendingIntent)
            }
            // Each instance gets its own update call, so three ids mean three layout pushes.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

}

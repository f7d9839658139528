/*
 * Groups one-line static functions that each build a platform object or read or write one property
 * of a dialog, configuration or AppCompat widget. Apart from doNothing, each passes its arguments
 * straight to the platform and returns the result unchanged. @JvmStatic lets Java callers call
 * them as plain static methods. No state is shared, so calls need no order.
 */
package androidx.activity

import android.app.NotificationChannel
import android.app.job.JobWorkItem
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView

/**
 * Static wrappers around platform calls that need a newer API level than the minimum.
 * Callers must check the SDK level before calling. Every method here except doNothing uses an
 * API above the minimum.
 */
object ComponentDialogApiModelOutline {
    /**
     * The empty body means calling it has no effect and returns Unit.
     */
    @JvmStatic
    fun doNothing() {

    }

    @JvmStatic
    fun createJobWorkItem(intent: Intent): JobWorkItem {
        // The returned work item wraps the given intent.
        return JobWorkItem(intent)
    }

    @JvmStatic
    fun createNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun createUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException {
        // The exception is returned, not thrown, so the caller decides whether to throw it.
        return InspectionCompanion.UninitializedPropertyMapException()
    }

    @JvmStatic
    fun getButtonCompoundDrawableTintList(appCompatButton: AppCompatButton): ColorStateList? {
        // The nullable result is passed on as is, so callers must handle null.
        return appCompatButton.compoundDrawableTintList
    }

    @JvmStatic
    fun getButtonCompoundDrawableTintMode(appCompatButton: AppCompatButton): PorterDuff.Mode? {
        return appCompatButton.compoundDrawableTintMode
    }

    @JvmStatic
    fun getDialogOnBackInvokedDispatcher(componentDialog: ComponentDialog): OnBackInvokedDispatcher {
        // The dispatcher comes straight from the dialog's own property.
        return componentDialog.onBackInvokedDispatcher
    }

    @JvmStatic
    fun getTextViewCompoundDrawableTintList(appCompatTextView: AppCompatTextView): ColorStateList? {
        return appCompatTextView.compoundDrawableTintList
    }

    @JvmStatic
    fun getTextViewCompoundDrawableTintMode(appCompatTextView: AppCompatTextView): PorterDuff.Mode? {
        return appCompatTextView.compoundDrawableTintMode
    }

    @JvmStatic
    fun refreshSearchAutoComplete(searchAutoComplete: SearchView.SearchAutoComplete) {
        searchAutoComplete.refreshAutoCompleteResults()
    }

    @JvmStatic
    fun setConfigurationColorMode(configuration: Configuration, colorMode: Int) {
        // The given Configuration is changed in place and nothing is returned, so the caller's
        // object carries the new color mode.
        configuration.colorMode = colorMode
    }

    @JvmStatic
    fun setSearchAutoCompleteInputMethodMode(searchAutoComplete: SearchView.SearchAutoComplete, inputMethodMode: Int) {
        // The value is set on the view without any range check.
        searchAutoComplete.inputMethodMode = inputMethodMode
    }
}

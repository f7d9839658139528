/*
 * Robolectric tests that check each helper on ComponentDialogApiModelOutline against what the
 * platform object itself reports. Most tests run inside with(ComponentDialogApiModelOutline) so
 * the helpers can be called without a prefix. They share only the application context, and each
 * test builds its own views, dialog or configuration, so they do not depend on run order.
 */
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Configuration.*
import android.graphics.PorterDuff.Mode.SRC_IN
import android.view.inspector.InspectionCompanion.UninitializedPropertyMapException
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ComponentDialogApiModelOutlineTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun createsPlatformObjects() = with(ComponentDialogApiModelOutline) {
        val intent = Intent("work")
        // assertSame needs the work item to keep the very same Intent instance, so a copied intent
        // would fail here.
        assertSame(intent, createJobWorkItem(intent).intent)
        val channel = createNotificationChannel("id", "name", 2)
        assertEquals(listOf("id", "name", 2), listOf(channel.id, channel.name, channel.importance))
        assertThrows(UninitializedPropertyMapException::class.java) { throw createUninitializedPropertyMapException() }
        val configuration = Configuration()
        // Both colour-mode flags are combined into one value, so the test checks that each getter
        // still sees its own flag.
        setConfigurationColorMode(configuration, COLOR_MODE_WIDE_COLOR_GAMUT_YES or COLOR_MODE_HDR_YES)
        assertTrue(configuration.isScreenWideColorGamut && configuration.isScreenHdr)
    }

    @Test
    fun readsCompoundDrawableTint() = with(ComponentDialogApiModelOutline) {
        val tint = ColorStateList.valueOf(0)
        val button = AppCompatButton(context)
        val text = AppCompatTextView(context)
        val read = {
            listOf(getButtonCompoundDrawableTintList(button), getButtonCompoundDrawableTintMode(button),
                getTextViewCompoundDrawableTintList(text), getTextViewCompoundDrawableTintMode(text))
        }
        // New views have no compound drawable tint set, so all four readers must give null.
        assertEquals(listOf(null, null, null, null), read())
        for (view in listOf(button, text)) {
            view.compoundDrawableTintList = tint
            view.compoundDrawableTintMode = SRC_IN
        }
        // The same lambda is run again, so the readers must now return the values set on the
        // views.
        assertEquals(listOf(tint, SRC_IN, tint, SRC_IN), read())
    }

    @Test
    fun givesTheDialogsOwnBackDispatcher() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = ComponentDialog(activity)
        val dispatcher = ComponentDialogApiModelOutline.getDialogOnBackInvokedDispatcher(dialog)
        assertSame(dialog.window!!.onBackInvokedDispatcher, dispatcher)
        // The dispatcher must come from the dialog's window and not fall back to the activity's
        // own dispatcher.
        assertNotSame(activity.onBackInvokedDispatcher, dispatcher)
    }

    @Test
    fun drivesTheSearchBox() = with(ComponentDialogApiModelOutline) {
        val box = SearchAutoComplete(context)
        box.setAdapter(ArrayAdapter(context, 0, listOf("apple", "apricot", "banana")))
        // Passing false sets the text without filtering, so the refresh call below is what must
        // start it.
        box.setText("ap", false)
        refreshSearchAutoComplete(box)
        // The main looper is idled so the posted filter results reach the adapter: "ap" keeps
        // apple and apricot but not banana, giving 2.
        ShadowLooper.idleMainLooper()
        assertEquals(2, box.adapter.count)
        setSearchAutoCompleteInputMethodMode(box, 2)
        assertEquals(2, box.inputMethodMode)
    }
}

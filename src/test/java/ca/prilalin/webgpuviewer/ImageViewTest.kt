/*
 * Robolectric tests check three things: the view reads its orientation from XML, its host window
 * turns HDR on attach and again when focus returns, and image cleanup recycles bitmaps and
 * respects cancellation.
 */
package ca.prilalin.webgpuviewer

import android.app.Activity
import android.content.pm.ActivityInfo.COLOR_MODE_DEFAULT
import android.content.pm.ActivityInfo.COLOR_MODE_HDR
import android.graphics.Bitmap
import android.util.Xml
import ca.prilalin.webgpuviewer.renderer.Image
import ca.prilalin.webgpuviewer.viewer.cleanupImages
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.xmlpull.v1.XmlPullParser.START_TAG

@RunWith(RobolectricTestRunner::class)
class ImageViewTest {
    private val activity = Robolectric.setupActivity(Activity::class.java)

    /**
     * Advances the parser to the layout's root tag, so the attribute set the view receives holds
     * that element's attributes.
     */
    private fun inflated(layout: Int) = activity.resources.getLayout(layout).let { p ->
        while (p.next() != START_TAG) {}
        ImageView(activity, Xml.asAttributeSet(p))
    }

    @Test fun orientationFromXml() {
        // The two-line layout's root must produce vertical orientation, and the single-item
        // layout's must not.
        assertTrue(inflated(android.R.layout.two_line_list_item).state.isVertical)
        assertFalse(inflated(android.R.layout.simple_list_item_1).state.isVertical)
    }

    @Test fun hostWindowTurnsHdr() {
        val view = ImageView(activity)
        activity.setContentView(view)
        val window = activity.window
        assertEquals(COLOR_MODE_HDR, window.colorMode)
        // Losing focus must leave the reset mode alone, while regaining focus restores HDR.
        window.colorMode = COLOR_MODE_DEFAULT
        view.onWindowFocusChanged(false)
        assertEquals(COLOR_MODE_DEFAULT, window.colorMode)
        view.onWindowFocusChanged(true)
        assertEquals(COLOR_MODE_HDR, window.colorMode)
    }

    @Test fun cleanupRecyclesBitmaps() {
        val bitmaps = List(2) { Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8) }
        runBlocking { cleanupImages(bitmaps.map(::Image)) }
        assertTrue(bitmaps.all { it.isRecycled })
        // Cleanup in an already-cancelled coroutine must throw before fail() is reached;
        // runBlocking does not rethrow a child's cancellation.
        runBlocking { launch { cancel(); cleanupImages(listOf()); fail() } }
    }
}

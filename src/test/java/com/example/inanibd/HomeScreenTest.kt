/*
 * Drives MainActivity under Robolectric and checks the screen through Compose semantics rather
 * than pixels. Each test presses buttons by label or dispatches back, then idles the main looper
 * so recomposition and dialogs settle before it asserts. The helpers search from a view down to
 * the first Compose root, flatten its unmerged semantics tree, and collect texts and content
 * descriptions. A click invokes a node's OnClick action directly. Dialog checks read the latest
 * Robolectric dialog's window, because the close dialog is not under the activity's decor view.
 */
package com.example.inanibd

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
  /**
   * This is a field initializer and JUnit makes a new instance per test, so every test gets a
   * freshly set-up activity.
   */
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private val screen get() = activity.window.decorView
  /**
   * The getter reads the newest dialog each time it is used; the !! fails if no dialog has been
   * shown.
   */
  private val dialog get() = ShadowDialog.getLatestDialog().window!!.decorView

  @Test
  fun homePageShowsTopBarAndLogo() {
    assertTrue(shown(screen).containsAll(listOf("Inani", "BD", "Tourist Echo System", "InaniBD Logo")))
    assertEquals("inanibd_logo", activity.resources.getResourceEntryName(R.drawable.inanibd_logo))
  }

  @Test
  fun installButtonOpensInstallPage() {
    click(screen, "ইনস্টল করুন")
    assertTrue(shown(screen).containsAll(listOf("ইনস্টল করুন", "মূল পেজে ফিরুন")))
    assertFalse("Tourist Echo System" in shown(screen))
  }

  @Test
  fun installPageOpensStoreListing() {
    click(screen, "ইনস্টল করুন")
    // The first click opens the install page, and the second presses the store button, which
    // carries the same label.
    click(screen, "ইনস্টল করুন")
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, intent.action)
    // The id comes from activity.packageName, so this expects the application id
    // com.example.inanibd.
    assertEquals("market://details?id=com.example.inanibd", intent.dataString)
  }

  @Test
  fun backToHomeAndBackKeyLeaveInstallPage() {
    click(screen, "ইনস্টল করুন")
    click(screen, "মূল পেজে ফিরুন")
    assertTrue("Tourist Echo System" in shown(screen))
    click(screen, "ইনস্টল করুন")
    back()
    assertTrue("Tourist Echo System" in shown(screen))
  }

  @Test
  fun backKeyOnHomeAsksToClose() {
    back()
    assertTrue(shown(dialog).containsAll(listOf("বন্ধ করুন", "Inani", "BD", "মূল পেজ")))
    click(dialog, "মূল পেজ")
    assertFalse(ShadowDialog.getLatestDialog().isShowing)
    assertTrue("Tourist Echo System" in shown(screen))
    back()
    click(dialog, "বন্ধ করুন")
    assertTrue(activity.isFinishing)
  }

  private fun back() {
    activity.onBackPressedDispatcher.onBackPressed()
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** Clicks the clickable node under [view] that shows [label]. */
  private fun click(view: View, label: String) {
    // The label is matched anywhere in the clickable node's subtree because a button's text sits
    // in a child node. first throws if nothing matches, and when labels repeat the earliest node
    // in pre-order wins.
    val node = nodes(view).first { SemanticsActions.OnClick in it.config && label in tree(it).flatMap(::labels) }
    node.config[SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** The texts and content descriptions of the Compose screen under [view]. */
  private fun shown(view: View) = nodes(view).flatMap(::labels)

  private fun labels(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

  /**
   * The unmerged tree keeps each text as its own node. root !! fails if the view holds no Compose
   * root.
   */
  private fun nodes(view: View) = tree(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)

  /**
   * Depth-first search that checks the view itself before its children and returns the first
   * RootForTest found.
   */
  private fun root(view: View): RootForTest? = view as? RootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

  private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::tree)
}

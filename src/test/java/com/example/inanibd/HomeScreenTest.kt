package com.example.inanibd

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  @Test
  fun homePageShowsTopBarAndLogo() {
    val shown = labels(activity.window.decorView)
    assertTrue(shown.toString(), shown.containsAll(listOf("Inani", "BD", "Tourist Echo System", "InaniBD Logo")))
    assertEquals("inanibd_logo", activity.resources.getResourceEntryName(R.drawable.inanibd_logo))
  }

  /** The texts and content descriptions of the Compose screen under [view]. */
  private fun labels(view: View): List<String> =
    nodes(root(view)!!.semanticsOwner.unmergedRootSemanticsNode).flatMap { node ->
      node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

  private fun root(view: View): RootForTest? = view as? RootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

  private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
}

/*
 * Draws a two-state screen from two saved flags. installPage picks between the home layout and the
 * install layout, and closeDialog lays an exit confirmation over the screen. The back handler, the
 * buttons and the dialog only flip these flags or act on the hosting activity, and recomposition
 * redraws from the flags. Shared pieces such as top bars, the logo and button labels come from
 * ComposableSingletonsHomeScreen.
 */
package com.example.inanibd.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The home page, or the install page that its button opens; back on the home page asks to close. */
@Composable
fun HomeScreen() {
  // The !! fails if the composition has no hosting activity; the activity is needed both to open
  // the store listing and to finish.
  val activity = LocalActivity.current!!
  // rememberSaveable keeps both flags across activity recreation, such as rotation, so the visible
  // page and an open dialog survive it.
  var installPage by rememberSaveable { mutableStateOf(false) }
  var closeDialog by rememberSaveable { mutableStateOf(false) }

  // Back first leaves the install page, and only on the home page does it open the close dialog,
  // so back never finishes the activity directly.
  BackHandler { if (installPage) installPage = false else closeDialog = true }

  with(ComposableSingletonsHomeScreen) {
    // The install page swaps homeTopBar for brandTopBar, which is why the tests expect the
    // "Tourist Echo System" text only on home.
    Scaffold(topBar = if (installPage) brandTopBar else homeTopBar) { innerPadding ->
      Column(
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize().padding(innerPadding),
      ) {
        // The logo card shrinks from 180 dp on home to 120 dp on the install page.
        Card(
          shape = CircleShape, modifier = Modifier.size(if (installPage) 120.dp else 180.dp),
          content = logoBox,
        )
        if (installPage) {
          Button(
            onClick = {
              activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
              )
            },
            content = installText,
          )
          OutlinedButton(onClick = { installPage = false }, content = backToHomeText)
        } else {
          Button(onClick = { installPage = true }, content = installText)
        }
      }
    }

    // Confirming finishes the activity, while the dismiss button and onDismissRequest (back or a
    // tap outside) only clear the flag and leave the page as it was.
    if (closeDialog) {
      AlertDialog(
        onDismissRequest = { closeDialog = false },
        confirmButton = { Button(onClick = { activity.finish() }, content = closeButtonText) },
        dismissButton = { OutlinedButton(onClick = { closeDialog = false }, content = backButtonContent) },
        icon = closeIcon,
        title = brandRowFullWidth,
        containerColor = Color(0xFF1E1E1E),
      )
    }
  }
}

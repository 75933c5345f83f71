/*
 * Hosts the app's single Compose screen: on creation the activity hands its whole content slot to
 * ComposableSingletonsHomeScreen.homeScreenContent.
 */
package com.example.inanibd

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import com.example.inanibd.ui.ComposableSingletonsHomeScreen

class MainActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent(content = ComposableSingletonsHomeScreen.homeScreenContent)
  }
}

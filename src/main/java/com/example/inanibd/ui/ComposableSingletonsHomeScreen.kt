/*
 * Holds the home screen's reusable Compose pieces as lambda fields of one object, so each piece is
 * built once and the same value can be passed into any slot that expects it. The two top bars take
 * their title lambdas, homeTitle and brandTitle, from fields of this object. The brand appears
 * three times, differing only in size and layout. Lambdas with a RowScope receiver fit row content
 * slots such as a button's, logoBox needs a ColumnScope caller, and homeScreenContent wraps
 * HomeScreen as a plain value.
 */
package com.example.inanibd.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.inanibd.R

internal object ComposableSingletonsHomeScreen {
  // Two-line brand title: "InaniBD" above the tagline
  val homeTitle: @Composable () -> Unit = @Composable {
    // The Column centres the brand row above the tagline, and the 1.dp spacer below keeps the two
    // lines almost touching.
    Column(
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
      ) {
        // "Inani" and "BD" share the same size and weight and differ only in colour, so they read
        // as one word in two colours.
        Text(
          text = "Inani", color = Color.White, fontSize = 21.sp, fontWeight = FontWeight.Bold,
        )

        Text(
          text = "BD", color = Color(0xFFE53935), fontSize = 21.sp, fontWeight = FontWeight.Bold,
        )

      }

      Spacer(modifier = Modifier.height(1.dp))

      // At 11sp and 0.9 alpha the tagline sits visually below the 21sp brand.
      Text(
        text = "Tourist Echo System",
        color = Color.White.copy(alpha = 0.9f),
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
      )
    }

  }

  val homeTopBar: @Composable () -> Unit = @Composable {
    // Both navigation and action slots are empty, so the bar shows only the centred title. Only
    // the container colour is fixed. The title Texts set their own colours explicitly, so the
    // Unspecified content colours do not change them. With scrollBehavior null the bar does not
    // react to scrolling.
    CenterAlignedTopAppBar(
      title = homeTitle,
      modifier = Modifier,
      navigationIcon = {
      },
      actions = {
      },
      windowInsets = TopAppBarDefaults.windowInsets,
      colors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color(0xFF1E1E1E),
        titleContentColor = Color.Unspecified,
        navigationIconContentColor = Color.Unspecified,
        actionIconContentColor = Color.Unspecified,
        subtitleContentColor = Color.Unspecified,
      ),
      scrollBehavior = null,
    )
  }

  val closeIcon: @Composable () -> Unit = @Composable {
    // The gray tint is fixed here, and the content description repeats the text used by
    // closeButtonText.
    Icon(
      imageVector = Icons.Default.Close, tint = Color.Gray,
      contentDescription = "বন্ধ করুন",
    )

  }

  val closeButtonText: @Composable RowScope.() -> Unit = @Composable {
    // No colour is given, so the text takes the content colour of the surrounding component, such
    // as a button.
    Text(
      text = "বন্ধ করুন", fontSize = 14.sp, fontWeight = FontWeight.Bold,
    )

  }

  val brandRowFullWidth: @Composable () -> Unit = @Composable {
    // fillMaxWidth spreads the row across its parent so Center truly centres the brand, while
    // brandTitle only wraps its content.
    Row(
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier.fillMaxWidth(),
    ) {
      Text(
        text = "Inani", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold,
      )

      Text(
        text = "BD", color = Color(0xFFE53935), fontSize = 18.sp, fontWeight = FontWeight.Bold,
      )

    }

  }

  val backButtonContent: @Composable RowScope.() -> Unit = @Composable {
    // The 18.dp icon, 4.dp gap and 13sp label form one compact row. The description matches the
    // visible label.
    Icon(
      contentDescription = "মূল পেজ",
      modifier = Modifier.size(18.dp),
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
    )

    Spacer(modifier = Modifier.width(4.dp))

    Text(
      text = "মূল পেজ", fontSize = 13.sp, fontWeight = FontWeight.Bold,
    )
  }

  val brandTitle: @Composable () -> Unit = @Composable {
    // This 20sp single-row variant is the title slot of brandTopBar.
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Center,
    ) {
      Text(
        text = "Inani", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold,
      )

      Text(
        text = "BD", color = Color(0xFFE53935), fontSize = 20.sp, fontWeight = FontWeight.Bold,
      )

    }

  }

  val brandTopBar: @Composable () -> Unit = @Composable {
    // Same settings as homeTopBar, but with the one-line brandTitle in place of the title with
    // tagline.
    CenterAlignedTopAppBar(
      title = brandTitle,
      modifier = Modifier,
      navigationIcon = {
      },
      actions = {
      },
      windowInsets = TopAppBarDefaults.windowInsets,
      colors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color(0xFF1E1E1E),
        titleContentColor = Color.Unspecified,
        navigationIconContentColor = Color.Unspecified,
        actionIconContentColor = Color.Unspecified,
        subtitleContentColor = Color.Unspecified,
      ),
      scrollBehavior = null,
    )
  }

  val backToHomeText: @Composable RowScope.() -> Unit = @Composable {
    // Bold 13sp, matching the back button label, with the colour inherited from the caller.
    Text(
      text = "মূল পেজে ফিরুন", fontSize = 13.sp, fontWeight = FontWeight.Bold,
    )

  }

  val installText: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = "ইনস্টল করুন", fontSize = 13.sp, fontWeight = FontWeight.Bold,
    )

  }

  val logoBox: @Composable ColumnScope.() -> Unit = @Composable {
    // Box and Image both fill whatever size the caller gives, so the caller sets the logo's size.
    // Clipping before padding puts the circle on the full bounds and insets the image 6.dp inside
    // it.
    Box(
      contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()
    ) {
      Image(
        painter = painterResource(id = R.drawable.inanibd_logo),
        contentDescription = "InaniBD Logo",
        contentScale = ContentScale.Fit, modifier = Modifier
          .fillMaxSize()
          .clip(CircleShape)
          .padding(6.dp)
      )
    }

  }

  val homeScreenContent: @Composable () -> Unit = @Composable {
    // Wraps HomeScreen as a no-argument composable value for places that expect one.
    HomeScreen()
  }
}

package app.room.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.uniya.R

/**
 * The country and region picker: a back button and title below the status bar, the suggested
 * [regions] first, then every country; tapping a country hands it to [onSelect].
 */
@Composable
fun CountryRegionScreen(
    statusBarHeight: Int,
    countries: List<CountryInfo>,
    regions: List<CountryInfo>,
    onBack: () -> Unit,
    onSelect: (CountryInfo) -> Unit,
) {
    val top = with(LocalDensity.current) { statusBarHeight.toDp() }
    Column(Modifier.fillMaxSize().background(Color.White).padding(top = top)) {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.back), Modifier.clickable(onClick = onBack), color = Color(0xFF6A3DE8))
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // The first commit's title item (CountryRegionComposables, CountryRegionItemLambda) heads the list.
            item { CountryRegionComposables.INSTANCE.lambda1.invoke(this, currentComposer, 0) }
            items(regions) { country -> CountryRow(country, onSelect) }
            items(countries) { country -> CountryRow(country, onSelect) }
        }
    }
}

@Composable
private fun CountryRow(country: CountryInfo, onSelect: (CountryInfo) -> Unit) {
    Text(
        country.name,
        Modifier.fillMaxWidth().clickable { onSelect(country) }.padding(horizontal = 16.dp, vertical = 12.dp),
        color = Color(0xFF222222), fontSize = 14.sp,
    )
}

@file:JvmName("RoomPetAreaKt")

package app.room.pet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalvivo.uniya.R
import com.opensource.svgaplayer.SVGAImageView

/**
 * The pets of the room's members (in no file of the first commit: written from [RoomPetsUiState]): the room's
 * pet button ([onPetClick]), the pets on stage, then the smaller side pets with the count of those folded away.
 * Each pet is its art as [PetSvgaLoader] binds it, over the pet's name and its owner's.
 */
@Composable
fun RoomPetArea(pets: RoomPetsUiState, onPetClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Bottom) {
        Button(onClick = onPetClick) { Text(stringResource(R.string.room_entry_pets)) }
        pets.stagePets.filterIsInstance<RoomPetItemUi>().forEach { RoomPetView(it, 56.dp) }
        pets.sidePets.filterIsInstance<RoomPetItemUi>().forEach { RoomPetView(it, 36.dp) }
        if (pets.sideHiddenCount > 0) Text("+${pets.sideHiddenCount}", color = Color.White, fontSize = 12.sp)
    }
}

@Composable
private fun RoomPetView(item: RoomPetItemUi, size: Dp) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AndroidView({ SVGAImageView(it) }, Modifier.size(size), update = { PetSvgaLoader.INSTANCE.bindPet(it, item.pet) })
        Text(item.pet.petName, color = Color.White, fontSize = 11.sp, maxLines = 1)
        Text(item.ownerNickname, color = Color(0xFFB0B0C8), fontSize = 10.sp, maxLines = 1)
    }
}

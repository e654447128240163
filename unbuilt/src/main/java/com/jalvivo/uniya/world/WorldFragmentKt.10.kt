package com.jalvivo.uniya.world

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.jalvivo.uniya.network.basbean.PetDetail
import com.jalvivo.uniya.network.basbean.UserPetListItem
import java.io.InputStream
import positionProgress.FarmSection
import app.density.TreeLevel
import temperatureScale.BadgeKey
import world.ViewPosition

@Composable
fun farmSectionLambda(callback: (Int, Any?) -> Unit, fraction: Float, section: FarmSection, extras: Map<*, *>, modifier: Modifier) {
    renderPetSection(callback, fraction, section, extras, modifier)
}

@Composable
private fun drawPetPanel(title: String, subtitle: String, caption: String, footer: String, action1: () -> Unit, action2: () -> Unit, action3: () -> Unit, action4: () -> Unit, action5: () -> Unit, value: Int) {
    TopBar(title, subtitle, caption, footer, action1, action2, action3, action4, action5, value)
}

fun profileClickLambda(key: BadgeKey) {
    onProfileClick(key)
}

fun petSvgaLambda(item: UserPetListItem, detail: PetDetail, view: SVGAImageView) {
    bindPetSvga(item, detail, view)
}

fun getBooleanState(state: MutableState<Boolean>): Boolean {
    return readBubbleFlag(state)
}

@Composable
fun menuItemLambda(valueCallback1: (Any?) -> Unit, voidCallback1: () -> Unit, voidCallback2: () -> Unit, voidCallback3: () -> Unit, voidCallback4: () -> Unit, flag1: Boolean, label: String, voidCallback5: () -> Unit, voidCallback6: () -> Unit, voidCallback7: () -> Unit, modifier: Modifier, voidCallback8: () -> Unit, flag2: Boolean, items1: List<*>, valueCallback2: (Any?) -> Unit, voidCallback9: () -> Unit, position1: ViewPosition, value1: Int, valueCallback3: (Any?) -> Unit, flag3: Boolean, items2: List<*>, voidCallback10: () -> Unit, valueCallback4: (Any?) -> Unit, position2: ViewPosition, valueCallback5: (Any?) -> Unit, flag4: Boolean, voidCallback11: () -> Unit, value2: Int, text: String, flag5: Boolean, voidCallback12: () -> Unit, voidCallback13: () -> Unit, position3: ViewPosition, value3: Int, voidCallback14: () -> Unit, value4: Int, value5: Int, value6: Int, value7: Int, value8: Int, value9: Int) {
    actionLabel(valueCallback1, voidCallback1, voidCallback2, voidCallback3, voidCallback4, flag1, label, voidCallback5, voidCallback6, voidCallback7, modifier, voidCallback8, flag2, items1, valueCallback2, voidCallback9, position1, value1, valueCallback3, flag3, items2, voidCallback10, valueCallback4, position2, valueCallback5, flag4, voidCallback11, value2, text, flag5, voidCallback12, voidCallback13, position3, value3, voidCallback14, value4, value5, value6, value7, value8, value9)
}

fun setBooleanFlag(state: MutableState<Boolean>, value: Boolean) {
    writeBubbleFlag(state, value)
}

fun badgeLambda(view: SVGAImageView, request: WorldPetAnimationRequest, context: Context, value1: Int, value2: Int, value3: Int, text1: String, text2: String, id: Long?, text3: String, flag: Boolean) {
    postBindBadgeIcon(view, request, context, value1, value2, value3, text1, text2, id, text3, flag)
}

@Composable
private fun renderStage(stage: Int, level: TreeLevel, primaryId: Int?, secondaryId: Int?, fraction: Float, callback: (Int, Any?) -> Unit, modifier: Modifier) {
    farmGridItem(stage, level, primaryId, secondaryId, fraction, callback, modifier)
}

fun isBooleanFlag(state: MutableState<Boolean>): Boolean {
    return readBoardFlag(state)
}

@Composable
private fun renderPetSection(callback: (Int, Any?) -> Unit, fraction: Float, section: FarmSection, extras: Map<*, *>, modifier: Modifier) {
    farmGrid(callback, fraction, section, extras, modifier)
}

fun setBooleanToggle(state: MutableState<Boolean>, value: Boolean) {
    writeBoardFlag(state, value)
}

fun unitStubLambda(value: Int, position: ViewPosition) {
    handleViewPosition(value, position)
}

@Composable
private fun renderPetSectionAlt(callback: (Int, Any?) -> Unit, fraction: Float, section: FarmSection, extras: Map<*, *>, modifier: Modifier) {
    farmGrid(callback, fraction, section, extras, modifier)
}

fun isBooleanToggle(state: MutableState<Boolean>): Boolean {
    return readProfileFlag(state)
}

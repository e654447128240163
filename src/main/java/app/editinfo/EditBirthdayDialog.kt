/*
 * Shows a bottom-anchored dialog for picking a birth date from three scrolling columns (year,
 * month, day) and returns the choice as seconds since the epoch. The incoming seconds timestamp,
 * or the current time, is split into year, month and day state. Each ColumnPicker reports the item
 * nearest its centre through onValueChanged, which writes that state. getDaysInMonth sizes the day
 * column from the current year and month, and an effect pulls the day back when the new month is
 * shorter. The save button rebuilds local midnight of the chosen date for onSave, while the close
 * icon only calls onDismiss.
 */
package app.editinfo

import app.widget.AppDialog
import app.resources.DrawableIds
import app.resources.StringIds
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import java.util.Calendar
import java.util.Date

/** 列选择器项的高度（dp） */
private const val ITEM_HEIGHT_DP = 40

@Composable
fun EditBirthdayDialog(
    timestamp: Long?,
    onDismiss: () -> Unit,
    onSave: (Long) -> Unit
) {
    // The timestamp is in seconds, so it is scaled to milliseconds for Date; a null timestamp
    // starts the pickers at today's date.
    val initialDate   = timestamp?.let { Date(it * 1000) } ?: Date()
    // Calendar.getInstance uses the default time zone, so the same timestamp can give a different
    // day on devices in other zones.
    val calendar      = Calendar.getInstance().apply { time = initialDate }
    val initialYear   = calendar.get(Calendar.YEAR)
    // Calendar months are 0-based; adding 1 makes them 1-based to match the months list, the
    // labels and getDaysInMonth.
    val initialMonth  = calendar.get(Calendar.MONTH) + 1
    val initialDay    = calendar.get(Calendar.DAY_OF_MONTH)

    // remember has no keys, so a later change to timestamp does not reset the chosen values while
    // the dialog stays in composition.
    var year  by remember { mutableStateOf(initialYear)  }
    var month by remember { mutableStateOf(initialMonth) }
    var day   by remember { mutableStateOf(initialDay)   }

    // The year range is fixed. A stored year outside 1950..2030 is not in the list, so the year
    // column starts at index 0, and its first report sets year to 1950.
    val years  = (1950..2030).toList()
    val months = (1..12).toList()

    // Turning off the platform default width lets the content span the screen, and the outer
    // full-size Box pins the sheet to the bottom edge.
    AppDialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // 背景图
                Image(
                    painter = painterResource(DrawableIds.bg_dialog),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillBounds
                )
                // The Column is drawn over the stretched background image, and the padding keeps
                // the content off the image's edges.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 24.dp)
                ) {
                    // 标题栏
                    Box(modifier = Modifier.fillMaxWidth().height(48.dp)) {
                        Text(
                            text       = stringResource(StringIds.edit_birthday_title),
                            modifier   = Modifier.align(Alignment.Center),
                            color      = Color.White,
                            fontSize   = 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign  = TextAlign.Center
                        )
                        Image(
                            painter = painterResource(DrawableIds.ic_close),
                            contentDescription = stringResource(StringIds.close),
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 8.dp)
                                .size(24.dp)
                                .clickable { onDismiss() },
                            contentScale = ContentScale.Fit
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .padding(horizontal = 8.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // This is recomputed on every recomposition from the current year and
                        // month state, so the day column grows or shrinks as they change.
                        val daysInMonth = getDaysInMonth(year, month)
                        val days = (1..daysInMonth).toList()

                        // 日期自动修正：月份/年份变化时确保天数不超出当月最大天数
                        LaunchedEffect(year, month) {
                            // Example: day 31 and month switched to 2 in 2023 gives daysInMonth
                            // 28, so day becomes 28. Without this, saving could roll over into the
                            // following month.
                            if (day > daysInMonth) day = daysInMonth
                        }

                        // 年份选择器
                        ColumnPicker(
                            items = years,
                            initialValue = initialYear,
                            onValueChanged = { year = it },
                            label = stringResource(StringIds.year_suffix),
                            modifier = Modifier.weight(1f)
                        )
                        // 月份选择器
                        ColumnPicker(
                            items = months,
                            initialValue = initialMonth,
                            onValueChanged = { month = it },
                            label = stringResource(StringIds.month_suffix),
                            modifier = Modifier.weight(1f)
                        )
                        // 日期选择器
                        ColumnPicker(
                            items = days,
                            initialValue = initialDay.coerceAtMost(daysInMonth),
                            onValueChanged = { day = it },
                            label = stringResource(StringIds.day_suffix),
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // 保存按钮
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .padding(top = 8.dp)
                            .height(48.dp)
                            .clip(RoundedCornerShape(24.dp))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(Color(0xFF00BFFF), Color(0xFF7B68EE), Color(0xFF00BFFF))
                                )
                            )
                            .clickable {
                                // set(...) leaves the milliseconds of the current time in place.
                                // Integer division by 1000 drops them, giving whole seconds at
                                // local midnight, the same unit the dialog reads.
                                val cal = Calendar.getInstance()
                                cal.set(year, month - 1, day, 0, 0, 0)
                                onSave(cal.timeInMillis / 1000)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text       = stringResource(StringIds.save),
                            color      = Color.White,
                            fontSize   = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows items as a vertical list labelled with a suffix (for example 2000 plus the year suffix).
 * It highlights whichever visible item is closest to the viewport centre and reports that item
 * through onValueChanged.
 */
@Composable
fun <T : Number> ColumnPicker(
    items: List<T>,
    initialValue: T,
    onValueChanged: (T) -> Unit,
    label: String,
    modifier: Modifier = Modifier
) {
    // indexOf returns -1 when initialValue is missing; coercing to 0 starts the list at its first
    // item instead of failing.
    val initialIndex = items.indexOf(initialValue).coerceAtLeast(0)
    val listState    = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)

    // 40dp 转像素，用于可见范围判断 -- LocalDensity.current 只能在 @Composable 内调用
    val itemHeightPx = with(LocalDensity.current) { ITEM_HEIGHT_DP.dp.roundToPx() }

    // 初始索引状态
    val centerIndex = remember { mutableStateOf(initialIndex) }

    // The 200dp height is still limited by the parent's constraints, so the list can end up
    // shorter inside a padded parent.
    Box(
        modifier = modifier
            .height(200.dp)
    ) {
        // The 80dp padding before and after the items lets the first and last entries scroll away
        // from the edges toward the middle, where the highlight is computed.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = 80.dp)
        ) {
            // Items are addressed by position with no keys, so an index keeps its meaning only
            // while the list is unchanged.
            items(items.size) { index ->
                val item      = items[index]
                val isNearViewport = listState.layoutInfo.visibleItemsInfo.any { info ->
                    info.index == index && info.offset > -itemHeightPx && info.offset < itemHeightPx * 2
                }
                // 找到最居中的项
                val isCentered = listState.layoutInfo.visibleItemsInfo
                    .let { visible ->
                        val center  = listState.layoutInfo.viewportStartOffset +
                            (listState.layoutInfo.viewportEndOffset - listState.layoutInfo.viewportStartOffset) / 2
                        // The nearest item is measured from item centre to viewport centre.
                        // minByOrNull keeps the first of equal distances, so a tie highlights the
                        // earlier visible item.
                        val nearest = visible.minByOrNull { info ->
                            val itemCenter = info.offset + info.size / 2
                            kotlin.math.abs(itemCenter - center)
                        }
                        // With no visible items, nearest is null and no row is highlighted.
                        nearest?.index == index
                    }

                // Reading layoutInfo inside each item means these rows recompose as the list
                // scrolls, so the highlight follows the scroll without any extra state.
                Text(
                    text       = "$item$label",
                    modifier   = Modifier
                        .height(ITEM_HEIGHT_DP.dp)
                        .fillMaxWidth(),
                    color      = if (isCentered) Color.White else Color.White.copy(alpha = 0.5f),
                    fontSize   = if (isCentered) 20.sp else 16.sp,
                    fontWeight = if (isCentered) FontWeight.Bold else FontWeight.Normal,
                    textAlign  = TextAlign.Center
                )
            }
        }

        // 中心指示器线
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .offset(y = 80.dp),
            thickness = 1.dp,
            color = Color.White.copy(alpha = 0.3f)
        )
        // The first divider is placed from the top edge and this one from the bottom edge.
        // Changing the box height moves only this line.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .offset(y = (-60).dp),
            thickness = 1.dp,
            color = Color.White.copy(alpha = 0.3f)
        )
    }

    // 滚动时将居中项同步为选中值
    LaunchedEffect(listState, items) {
        // The reported value is the highlighted centred item, found as the highlight finds it, or
        // firstVisibleItemIndex before the first layout. The first emission fires onValueChanged
        // once with the item at the initial index. The effect restarts when the items change (a
        // month with more or fewer days), and the indices check skips an index that is no longer
        // in the list.
        snapshotFlow {
            // snapshotFlow emits only when the computed index differs from the last one.
            // onValueChanged therefore fires once per newly centred item, not on every scroll
            // frame.
            val center = listState.layoutInfo.viewportStartOffset + (listState.layoutInfo.viewportEndOffset - listState.layoutInfo.viewportStartOffset) / 2
            listState.layoutInfo.visibleItemsInfo.minByOrNull { info -> kotlin.math.abs(info.offset + info.size / 2 - center) }?.index ?: listState.firstVisibleItemIndex
        }
            .collect { idx ->
                if (idx in items.indices) onValueChanged(items[idx])
            }
    }
}

/** 获取指定年月的天数 */
fun getDaysInMonth(year: Int, month: Int): Int {
    // month is 1-based here, so passing it unchanged as the 0-based Calendar month means the
    // following month. Day 0 then lands on the last day of the requested month. Example: (2024, 2)
    // sets March 0, which is February 29, so the result is 29. For (2023, 12), lenient Calendar
    // rolls month 12 into January 2024, and day 0 gives December 31.
    val cal = Calendar.getInstance()
    cal.set(year, month, 0) // day=0 => last day of previous month
    return cal.get(Calendar.DAY_OF_MONTH)
}

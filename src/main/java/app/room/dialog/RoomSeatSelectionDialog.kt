/*
 * Shows a full-screen overlay with a bottom panel where the user picks one seat from a grid and
 * confirms it. RoomSeatSelectionDialog holds the chosen seat index and passes it to
 * RoomSeatSelectionContent, which gets the grid from createSeatLayout and draws each seat with
 * SeatItem. Tapping a seat only updates that held index, and only the confirm button reports it
 * through onSeatSelected. Tapping the backdrop outside the panel calls onDismiss instead. Seat
 * indices are zero-based throughout, while the numbers shown on seats are one-based.
 */
package app.room.dialog

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.res.DrawableIds
import app.res.StringIds

/**
 * 방 좌석을 선택하는 하단 다이얼로그입니다.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoomSeatSelectionDialog(
    visible: Boolean,
    seatCount: Int = 10,
    onSeatSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // Returning before the remember below removes the held selection from composition while
    // hidden, so each new showing starts with no seat chosen.
    if (!visible) return

    // Zero-based index of the last tapped seat, or null until a seat is tapped; only seat taps
    // change it.
    var selectedSeat by remember { mutableStateOf<Int?>(null) }
    rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Any tap on this full-screen layer that the panel does not consume calls onDismiss;
    // indication null removes the ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        Image(
            painter = painterResource(DrawableIds.roomSeatSelectionBackground),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // BottomCenter alignment of the parent places this panel at the bottom; its no-op
        // clickable consumes taps inside the panel so they never reach the backdrop and dismiss
        // the dialog.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF1E1E2E), RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = {}
                )
        ) {
            // The content's onDismiss acts as the confirm action: it passes the held seat to
            // onSeatSelected, does nothing while no seat is chosen, and never calls the outer
            // onDismiss.
            RoomSeatSelectionContent(
                seatCount = seatCount,
                selectedSeat = selectedSeat,
                onSeatSelected = {
                    selectedSeat = it
                },
                onDismiss = { selectedSeat?.let { onSeatSelected(it) } }
            )
        }
    }
}

@Composable
private fun RoomSeatSelectionContent(
    seatCount: Int,
    selectedSeat: Int?,
    onSeatSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // The grid is rebuilt only when seatCount changes, not on each selection change.
    val (seatPerRow, rows) = remember(seatCount) { createSeatLayout(seatCount) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 16.dp)
    ) {
        Text(
            text = stringResource(StringIds.roomSeatSelectionTitle),
            modifier = Modifier.fillMaxWidth(),
            color = Color.LightGray,
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Each inner list becomes one Row, top to bottom in list order.
        rows.forEach { rowSeats ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 2.dp)
            ) {
                // Every cell, empty or not, gets an equal-weight box, so a null cell still takes a
                // column's width and keeps the seats beside it lined up with the full rows.
                rowSeats.forEach { seatIndex ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // A null cell draws nothing and cannot be tapped.
                        if (seatIndex != null) {
                            SeatItem(
                                index = seatIndex,
                                selected = selectedSeat == seatIndex,
                                onClick = { onSeatSelected(seatIndex) }
                            )
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The confirm button is clickable only while a seat is chosen; the blue gradient marks
        // that state, and the grey uses the same colour twice to give a flat fill.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(32.dp))
                .background(
                    brush = if (selectedSeat != null) {
                        Brush.horizontalGradient(listOf(Color(0xFF4A5FFF), Color(0xFF6F6CFF)))
                    } else {
                        Brush.horizontalGradient(listOf(Color(0xFF3A3A4A), Color(0xFF3A3A4A)))
                    }
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = selectedSeat != null,
                    onClick = { onDismiss() }
                ),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(DrawableIds.roomSeatSelectionConfirmIcon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Text colour follows the same chosen or not chosen rule as the button background.
                Text(
                    text = stringResource(StringIds.roomSeatSelectionConfirm),
                    color = if (selectedSeat != null) Color.LightGray else Color(0xFF6A6A7A),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            }
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * 좌석 수에 맞는 한 줄의 칸 수와 줄별 좌석 번호(빈 칸은 null)를 만듭니다.
 */
private fun createSeatLayout(seatCount: Int): Pair<Int, List<List<Int?>>> {
    // Counts 10, 15, 5 and 2 use fixed shapes; any other count fills rows of four in index order
    // and pads the last row with nulls. For 6 seats, chunking gives [0,1,2,3] and [4,5], and the
    // second row is padded to [4,5,null,null]. A count of zero or below gives an empty range and
    // so no rows.
    return when (seatCount) {
        // Ten seats: two centred on the top row, then two full rows of four.
        10 -> 4 to listOf(
            listOf(null, 0, 1, null),
            listOf(2, 3, 4, 5),
            listOf(6, 7, 8, 9)
        )
        15 -> 5 to listOf(
            listOf(0, 1, 2, 3, 4),
            listOf(5, 6, 7, 8, 9),
            listOf(10, 11, 12, 13, 14)
        )
        5 -> 4 to listOf(
            listOf(null, null, 0, null, null),
            listOf(1, 2, 3, 4)
        )
        // Two seats sit in the middle two of four columns.
        2 -> 4 to listOf(
            listOf(null, 0, 1, null)
        )
        else -> {
            val columns = 4
            val flat = (0 until seatCount)
                .chunked(columns)
                .map { rowItems ->
                    rowItems.map { it } + List<Int?>(columns - rowItems.size) { null }
                }
            columns to flat
        }
    }
}

@Composable
private fun SeatItem(
    index: Int,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The selected seat gets a 1dp green circle outline; the 53dp box is a little larger than
        // the 52dp image so the outline sits just outside it, and the whole box takes the tap.
        Box(
            modifier = Modifier
                .size(53.dp)
                .then(if (selected) Modifier.border(1.dp, Color(0xFF38F475), CircleShape) else Modifier)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(DrawableIds.roomSeat),
                modifier = Modifier.size(52.dp),
                contentScale = ContentScale.Fit,
                contentDescription = null
            )
            Text(
                text = (index + 1).toString(),
                color = Color(0xFFFFDD42),
                fontSize = 20.sp,
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center
            )
        }
        // This fixed 24dp slot is kept under every seat, selected or not, so rows do not shift
        // when the selection moves.
        Box(
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                // The pointer appears only under the selected seat, in the same green as its
                // outline.
                Canvas(modifier = Modifier.size(12.dp)) {
                    drawSeatPointer(this)
                }
            }
        }
    }
}

/**
 * 선택된 좌석 아래에 위쪽을 가리키는 삼각형을 그립니다.
 */
private fun drawSeatPointer(scope: DrawScope) {
    val width = scope.size.width
    val height = scope.size.height
    // Apex at top centre, base along the bottom edge: on a 12 by 12 canvas the points are (6,0),
    // (0,12) and (12,12), giving an upward-pointing triangle.
    val triangle = Path().apply {
        moveTo(width / 2f, 0f)
        lineTo(0f, height)
        lineTo(width, height)
        close()
    }
    scope.drawPath(path = triangle, color = Color(0xFF38F475))
}

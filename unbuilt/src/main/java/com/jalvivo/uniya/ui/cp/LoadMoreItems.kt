/*
 * Draws one fans-rank row and asks for more data as the user nears the end of the list.
 */
package com.jalvivo.uniya.ui.cp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.profile.FansRankBean

class LoadMoreItems(
    private val list:List<FansRankBean>,
    private val onLoadMore: () -> Unit) {
    @Composable
    fun LoadMoreContent(scope: LazyItemScope, index: Int){
        FansRankItem(list[index])
        // Request more items when within the last three entries.
        if(index>=list.size-3){
            LaunchedEffect(list.size){
                onLoadMore()
            }
        }
    }
}

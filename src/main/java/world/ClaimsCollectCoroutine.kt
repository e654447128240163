/*
 * Empties the fragment's red-packet list, then refills it with one ClaimsListItem per claim in the
 * response, copying each claim's fields in order.
 */
package world

import app.density.ClaimsListItem
import com.jalvivo.uniya.network.basbean.ReceiveRedPacket
import com.jalvivo.uniya.network.base.BaseResponse

internal suspend fun collectClaims(k: WorldFragment, body: BaseResponse<*>) {
        k.redPackets.clear()
        // The cast runs after the clear, so if data is not a ReceiveRedPacket, it throws and
        // leaves redPackets empty.
        val data = body.data as ReceiveRedPacket
        // A null claims list is treated as empty, so redPackets stays empty.
        val list = data.claimsList ?: emptyList()
        val parsed = list.map {
            ClaimsListItem(
                it.amt,
                it.avatar,
                it.claimDt,
                it.claimId,
                it.claimType,
                it.createDt,
                it.expireDt,
                it.personalId,
                it.nickName,
                it.regCountryCode,
                it.regLocation,
                it.sex,
                it.startDt,
                it.status,
                it.userId
            )
        }
        k.redPackets.addAll(parsed)
}

package world

import app.density.ClaimsListItem
import com.jalvivo.uniya.network.basbean.ReceiveRedPacket
import com.jalvivo.uniya.network.base.BaseResponse

internal suspend fun collectClaims(k: WorldFragment, body: BaseResponse<*>) {
        // Clearing first means a response with no claims leaves the list empty, not stale.
        k.claims.clear()
        // Null or other-typed data throws here, after the list has already been cleared.
        val data = body.data as ReceiveRedPacket
        val list = data.claimsList ?: emptyList()
        val parsed = list.map {
            ClaimsListItem(
                amt = it.amt,
                avatar = it.avatar,
                claimDt = it.claimDt,
                claimId = it.claimId,
                claimType = it.claimType,
                createDt = it.createDt,
                expireDt = it.expireDt,
                personalId = it.personalId,
                nickName = it.nickName,
                regCountryCode = it.regCountryCode,
                regLocation = it.regLocation,
                sex = it.sex,
                startDt = it.startDt,
                status = it.status,
                userId = it.userId
            )
        }
        k.claims.addAll(parsed)
}

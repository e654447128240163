/*
 * Sends pet lifecycle commands and read requests to the backend through the Retrofit API and
 * reports each outcome to a caller-supplied callback as a PetLifecycleResult. sendCommand first
 * checks that a persisted command can be encoded. It then maps the command's operation type to one
 * API call with a matching request body and hands the resulting Observable to subscribeResponse,
 * as every load method also does. subscribeResponse delivers on the main thread and turns
 * non-success statuses, missing data and thrown errors into classified failures. For session
 * failures it also signals token invalidation. Each call returns a Cancellable that disposes its
 * subscription.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle

import com.jalvivo.uniya.network.base.API
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody.adjustTempBody
import com.jalvivo.uniya.network.base.BaseRequestBody.backpackListBody
import com.jalvivo.uniya.network.base.BaseRequestBody.backpackUseBody
import com.jalvivo.uniya.network.base.BaseRequestBody.getEggBody
import com.jalvivo.uniya.network.base.BaseRequestBody.petDetailBody
import com.jalvivo.uniya.network.base.BaseRequestBody.petStarUpBody
import com.jalvivo.uniya.network.base.BaseRequestBody.petWakeBody
import com.jalvivo.uniya.network.base.BaseRequestBody.startHatchBody
import com.jalvivo.uniya.network.base.BaseRequestBody.updatePetFollowBody
import com.jalvivo.uniya.network.base.BaseRequestBody.updatePetNameBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.base.TokenInvalidNotifier
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException

internal class RetrofitPetLifecycleTransport : PetCommandGateway {
    /**
     * The getter runs on every access, so each request uses whatever instance ApiProvider returns
     * at that moment rather than one held from construction.
     */
    private val api: API
        get() = ApiProvider.getApi()

    override fun sendCommand(
        command: PetPendingCommand,
        callback: (Any?) -> Unit,
    ): Cancellable {
        // Commands the codec cannot encode are rejected before any request is built. The failure
        // reaches the callback synchronously and is marked TERMINAL.
        if (!PetPendingCommandCodec.INSTANCE.isEncodable(command)) {
            callback(
                PetLifecycleResult.Failure("Invalid persisted pet lifecycle command", "pet.journal.command.invalid", FailureKind.TERMINAL),
            )
            // Nothing was subscribed, so the returned Cancellable has nothing to cancel.
            return Cancellable {}
        }
        // Exactly one branch runs per operation type. The branches yield differently typed
        // Observables, which is why the result is cast at the end.
        val observable = when (command.operationType) {
            PetOperationType.CREATE_EGG ->
                api.getEgg(
                    getEggBody().apply {
                        // The !! assertions here and in later branches require the type-specific
                        // fields to be set for that operation type; a null throws out of
                        // sendCommand before any request is sent or the callback is called.
                        eggName = command.eggName!!
                        operationId = command.operationId
                    },
                )
            PetOperationType.PLACE_EGG,
            PetOperationType.REMOVE_EGG,
            PetOperationType.START_HATCH,
            PetOperationType.SETTLE_HATCH_RESULT,
            PetOperationType.ACTIVATE_HATCHED_PET,
            PetOperationType.ACK_HATCH_FAILURE,
            -> {
                // These six operation types share one body shape keyed by the egg's aggregateId
                // and differ only in the endpoint chosen below.
                val body = startHatchBody().apply {
                    eggId = command.aggregateId
                    placeIndex = command.placeIndex
                    expectedVersion = command.expectedVersion
                    operationId = command.operationId
                }
                // Only ACK_HATCH_FAILURE can reach the else branch, because the outer branch
                // admits just these six types.
                when (command.operationType) {
                    PetOperationType.PLACE_EGG -> api.placeEgg(body)
                    PetOperationType.REMOVE_EGG -> api.removeEgg(body)
                    PetOperationType.START_HATCH -> api.startHatch(body)
                    PetOperationType.SETTLE_HATCH_RESULT -> api.hatchEgg(body)
                    PetOperationType.ACTIVATE_HATCHED_PET -> api.activateHatchedPet(body)
                    else -> api.acknowledgeHatchFailure(body)
                }
            }
            PetOperationType.ADJUST_TEMPERATURE ->
                api.adjustTemp(
                    adjustTempBody().apply {
                        eggId = command.aggregateId
                        // intValue carries the temperature delta here and the follow flag in
                        // UPDATE_FOLLOW, so its meaning depends on operationType.
                        delta = command.intValue!!
                        expectedVersion = command.expectedVersion
                        operationId = command.operationId
                    },
                )
            PetOperationType.FEED ->
                api.backpackUse(
                    backpackUseBody().apply {
                        // Feeding goes through the backpack-use endpoint, with the pet's
                        // aggregateId sent as upId alongside the command's backpack fields.
                        backId = command.backpackId!!
                        upId = command.aggregateId
                        useNum = command.useNum!!
                        counterCate = command.counterCate!!
                        dataId = command.dataId!!
                        expectedVersion = command.expectedVersion
                        operationId = command.operationId
                    },
                )
            PetOperationType.STAR_UP ->
                api.starUp(
                    petStarUpBody().apply {
                        upId = command.aggregateId
                        paymentType = command.paymentType!!
                        expectedVersion = command.expectedVersion
                        operationId = command.operationId
                    },
                )
            PetOperationType.WAKE ->
                api.petWake(
                    petWakeBody().apply {
                        backId = command.backpackId!!
                        upId = command.aggregateId
                        counterCate = command.counterCate!!
                        dataId = command.dataId!!
                        expectedVersion = command.expectedVersion
                        operationId = command.operationId
                    },
                )
            // Decompose needs only the pet id, version and operation id, so it reuses the shared
            // petDetailBody builder at the end of the class.
            PetOperationType.DECOMPOSE -> api.decompose(command.toPetDetailBody())
            PetOperationType.RENAME ->
                api.upDatePetName(
                    updatePetNameBody().apply {
                        upId = command.aggregateId
                        petName = command.petName!!
                        expectedVersion = command.expectedVersion
                        operationId = command.operationId
                    },
                )
            PetOperationType.UPDATE_FOLLOW ->
                api.updatePetFollow(
                    updatePetFollowBody().apply {
                        upId = command.aggregateId
                        isFollow = command.intValue!!
                        expectedVersion = command.expectedVersion
                        operationId = command.operationId
                    },
                )
        }
        // The cast is unchecked; subscribeResponse reads only status, errorCode, msg and data, and
        // passes data on as Any.
        @Suppress("UNCHECKED_CAST")
        return (observable as Observable<BaseResponse<Any>>).subscribeResponse(callback)
    }

    override fun loadSnapshot(callback: (Any?) -> Unit): Cancellable =
        api.getEggAndPetList().subscribeResponse(callback)

    override fun loadUserInfo(callback: (Any?) -> Unit): Cancellable =
        api.userInfo().subscribeResponse(callback)

    override fun loadPagedList(
        cursor: Int,
        mallType: Int,
        pageSize: Int,
        dataCate: Int,
        callback: (Any?) -> Unit,
    ): Cancellable =
        api.backpackList(
            backpackListBody().apply {
                // The this. prefix selects the body's properties, because the parameters share
                // their names and would otherwise shadow them.
                this.cursor = cursor
                this.mallType = mallType
                this.pageSize = pageSize
                this.dataCate = dataCate
            },
        ).subscribeResponse(callback)

    /**
     * Sends the pet id to the starCost endpoint; loadRelatedById sends the same body shape to
     * petDetail.
     */
    override fun loadById(upId: Int, callback: (Any?) -> Unit): Cancellable =
        api.starCost(petDetailBody().apply { this.upId = upId }).subscribeResponse(callback)

    override fun loadRelatedById(upId: Int, callback: (Any?) -> Unit): Cancellable =
        api.petDetail(
            petDetailBody().apply {
                this.upId = upId
            },
        ).subscribeResponse(callback)

    private fun <T : Any> Observable<BaseResponse<T>>.subscribeResponse(
        callback: (Any?) -> Unit,
    ): Cancellable {
        // observeOn moves delivery to the Android main thread, so both the success and error
        // handlers, and therefore every callback, run there.
        val disposable = observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response ->
                if (response.status != 0 && response.status != 200) {
                    // Any status other than 0 or 200 is a server-side failure, classified from
                    // both the status and the body's errorCode.
                    val kind = PetErrorClassifier.INSTANCE.classifyResponse(response.status, response.errorCode)
                    // A session failure broadcasts token invalidation before the caller receives
                    // the failure result.
                    if (kind == FailureKind.SESSION_INVALID) TokenInvalidNotifier.INSTANCE.notifyTokenInvalid()
                    callback(
                        PetLifecycleResult.Failure(response.msg, response.errorCode, kind),
                    )
                } else {
                    // A success status with null data still counts as a failure. For example,
                    // status 200 with data yields Success(data), while status 0 with no data
                    // yields Failure(msg, errorCode, TERMINAL).
                    response.data?.let { callback(PetLifecycleResult.Success(it)) }
                        ?: callback(
                            PetLifecycleResult.Failure(response.msg, response.errorCode, FailureKind.TERMINAL),
                        )
                }
            },
            { throwable ->
                val api = throwable as? HttpException
                // HTTP errors are classified by status code; otherwise network failures are retryable
                val kind = api?.let { PetErrorClassifier.INSTANCE.classifyResponse(it.code(), null) }
                    ?: when (throwable) {
                        is IOException,
                        is SocketException,
                        is SocketTimeoutException,
                        -> FailureKind.RETRYABLE
                        else -> FailureKind.TERMINAL
                    }
                // Session failures from HTTP codes notify token invalidation just as
                // response-level ones do. errorCode is null here because only the throwable is
                // available.
                if (kind == FailureKind.SESSION_INVALID) TokenInvalidNotifier.INSTANCE.notifyTokenInvalid()
                callback(
                    PetLifecycleResult.Failure(throwable.message, null, kind),
                )
            },
        )
        // Cancelling disposes the subscription, after which RxJava delivers no further results to
        // the callback.
        return Cancellable(disposable::dispose)
    }

    private fun PetPendingCommand.toPetDetailBody(): petDetailBody =
        petDetailBody().apply {
            upId = aggregateId
            // The this@toPetDetailBody labels read the command's fields. Unqualified inside apply,
            // these names would resolve to the body's own expectedVersion and operationId.
            expectedVersion = this@toPetDetailBody.expectedVersion
            operationId = this@toPetDetailBody.operationId
        }
}

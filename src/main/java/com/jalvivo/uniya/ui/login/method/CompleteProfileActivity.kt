/*
 * Collects a new user's sex, registration country and invite code on a Compose screen, then
 * submits them as a profile. Submission runs in a fixed order: local checks, a loading indicator,
 * the invite binding through InviteBinder, and then the addInfo request, which is handed to
 * InviteBinder as its success callback. A successful addInfo marks the profile complete, logs the
 * sign-up, starts the session and opens MainActivity. Every failure path hides the loading
 * indicator and shows a warning toast. The chosen country comes back from CountrySelectActivity
 * through an activity-result launcher that writes into Compose state.
 */
package com.jalvivo.uniya.ui.login.method

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.analytics.AppAnalytics
import app.im.LegalPageLauncher
import app.invite2.InviteBinder
import app.invite2.InviteLinkStore
import app.login.CompleteProfileKt
import androidx.compose.runtime.currentComposer
import app.login.RandomNameGenerator
import app.resources.BaseComposeActivity
import app.resources.ResourceIds2
import app.session.UserSessionManager
import com.jalvivo.uniya.MainActivity
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody.AddInfoBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.room.CountrySelectActivity

/**
 * Lets a newly registered user complete their profile.
 */
class CompleteProfileActivity : BaseComposeActivity() {
    /**
     * No setup happens here; all UI and state are built in ComposeContent.
     */
    override fun onReady(savedInstanceState: Bundle?) {}

    @Composable
    override fun ComposeContent() {
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            AppAnalytics.INSTANCE.logProfilePageView()
        }
        // Starts as "CN", so submit can be enabled before any country is picked; a picker result
        // without the extra sets it to null and disables submit.
        val countryCode = remember { mutableStateOf<String?>("CN") }
        val countryName = remember { mutableStateOf<String?>(null) }
        // A plain remembered value, not state: null while a social sign-up is pending, otherwise
        // one generated name kept for the life of this composition and sent unchanged.
        val nickName =
            remember {
                if (AppAnalytics.INSTANCE.hasPendingSocialSignUp()) null else RandomNameGenerator.`generate$default`(RandomNameGenerator.INSTANCE, null, null, 3, null)
            }
        // Prefilled from a stored pending invite, or an empty string when there is none.
        val inviteCode = remember { mutableStateOf(InviteLinkStore.INSTANCE.loadPendingInvite(context)?.inviteCode.orEmpty()) }
        val selectedSex = remember { mutableStateOf("male") }
        val countrySelectLauncher =
            rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only reached on RESULT_OK, so cancelling the picker keeps the previous code
                    // and name.
                    val data = result.data
                    countryCode.value = data?.getStringExtra("extra_country_code")
                    countryName.value = data?.getStringExtra("extra_country_name")
                }
            }

        // The enabled flag needs a non-blank country code and a sex that genderToCode maps; with
        // the defaults "CN" and "male" the flag depends only on that mapping.
        CompleteProfileKt.CompleteProfileScreen(
            inviteCode.value,
            { inviteCode.value = it as String; Unit },
            selectedSex.value,
            { selectedSex.value = it as String; Unit },
            countryCode.value?.isNotBlank() == true && CompleteProfileKt.genderToCode(selectedSex.value) != null,
            {
                submitProfile(
                    nickName = nickName,
                    sex = selectedSex.value,
                    regCountryCode = countryCode.value,
                    inviteCode = inviteCode.value,
                )
            },
            {
                val intent =
                    Intent(context, CountrySelectActivity::class.java).apply {
                        // Tells the picker it is being used during registration.
                        putExtra("extra_registration_mode", true)
                    }
                countrySelectLauncher.launch(intent)
            },
            countryName.value,
            { LegalPageLauncher.INSTANCE.openTerms(this@CompleteProfileActivity) },
            { LegalPageLauncher.INSTANCE.openPrivacyPolicy(this@CompleteProfileActivity) },
            currentComposer, 0, 0,
        )
    }

    private fun submitProfile(
        nickName: String?,
        sex: String,
        regCountryCode: String?,
        inviteCode: String,
    ) {
        // Repeats the enabled checks and returns silently, before any loading indicator or
        // analytics, so a stale tap does nothing.
        val genderCode = CompleteProfileKt.genderToCode(sex) ?: return
        if (regCountryCode.isNullOrBlank()) return

        AppAnalytics.INSTANCE.logProfileSubmitTap()
        // Shown before the invite step; showInviteError and both addInfo callbacks hide it again.
        showDefaultLoading()
        val body =
            AddInfoBody().apply {
                this.nickName = nickName
                this.sex = genderCode
                this.regCountryCode = regCountryCode
            }
        // Deferred so the profile request is sent only through InviteBinder's success callback,
        // after the invite step.
        val onAddInfo: () -> Unit = { requestAddInfo(body) }
        validateInviteCode(inviteCode, onAddInfo)
    }

    private fun validateInviteCode(code: String, onValid: () -> Unit) {
        InviteBinder.INSTANCE.bindInvite2(
            this,
            code,
            onValid
        ) { failure, message -> showInviteError(failure as InviteBinder.BindResult, message as String?); Unit }
    }

    /**
     * Maps each binding failure to its own analytics reason and toast; only REQUEST uses the
     * message from the caller, falling back to a generic text when it is null.
     */
    private fun showInviteError(failure: InviteBinder.BindResult, message: String?) {
        hideLoading()
        when (failure) {
            InviteBinder.BindResult.ALREADY_BOUND_OTHER -> {
                AppAnalytics.INSTANCE.logProfileSubmitFail("invite_bound_other")
                showWarnToast(getString(ResourceIds2.inviteBoundOther))
            }
            InviteBinder.BindResult.INVALID -> {
                AppAnalytics.INSTANCE.logProfileSubmitFail("invite_invalid")
                showWarnToast(getString(ResourceIds2.inviteInvalid))
            }
            InviteBinder.BindResult.REQUEST -> {
                AppAnalytics.INSTANCE.logProfileSubmitFail("invite_request")
                showWarnToast(message ?: getString(ResourceIds2.requestFailed))
            }
        }
    }

    private fun requestAddInfo(body: AddInfoBody) {
        ApiProvider.subscribeDefault(
            ApiProvider.api.addInfo(body),
            object : BaseHttpObserver<String>() {
                // A null message falls back to the generic request-failed text.
                override fun onFailure(message: String?) {
                    hideLoading()
                    AppAnalytics.INSTANCE.logProfileSubmitFail("add_info")
                    showWarnToast(message ?: getString(ResourceIds2.requestFailed))
                }

                override fun onSuccess(t: BaseResponse<String>) {
                    hideLoading()
                    // Profile state 1 is stored before the session starts and MainActivity opens.
                    UserPrefs.setProfileState(activity, 1)
                    AppAnalytics.INSTANCE.logSignUp(UserPrefs.getId(activity))
                    UserSessionManager.onLogin(activity, UserPrefs.getId(activity))
                    // Clearing the task and finishing keeps the user from navigating back into
                    // this screen.
                    MainActivity.start(activity, clearTask = true)
                    finish()
                }
            },
        )
    }

    companion object {
        /**
         * Starts the screen without extras; all initial values come from analytics and the invite
         * store.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CompleteProfileActivity::class.java))
        }
    }
}

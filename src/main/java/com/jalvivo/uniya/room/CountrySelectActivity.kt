/*
 * Shows a country picker and returns the chosen entry to the caller as an activity result. When
 * composed, it loads the country configuration from CommonApi, keeps it, and turns it into a full
 * list and a shorter hot list that CountryRegionScreen displays. In registration mode the full
 * list is built from a second request for country codes instead, and a third request for a country
 * hint later rebuilds the hot list. All requests share one CompositeDisposable that is disposed in
 * onDestroy, and their callbacks run on the main thread, where they change the Compose state
 * lists.
 */
package com.jalvivo.uniya.room

import io.reactivex.observers.DisposableObserver
import io.reactivex.disposables.CompositeDisposable
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.base.CommonApi
import com.jalvivo.uniya.network.basbean.CountryConfigBean
import com.jalvivo.uniya.network.basbean.CountryHintBean
import com.jalvivo.uniya.network.util.ToastUtils
import com.jalvivo.uniya.network.util.UserPrefs
import app.resources.BaseComposeActivity
import common.StringIds
import app.room.compose.CountryInfo
import app.room.compose.CountryRegionScreen
import kotlinx.coroutines.withContext
import java.util.Locale

class CountrySelectActivity : BaseComposeActivity() {

    companion object {
        private const val LOG_TAG = "CountrySelectActivity"

        // 保存选中的国家配置
        private var selectedCountryConfig: CountryConfigBean? = null
    }

    /**
     * Holds every network subscription of this activity, so that onDestroy can cancel them all at
     * once.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Disposing here stops pending callbacks from rebuilding lists for a finished screen;
        // RxJava also disposes anything added to the composite after this point right away.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onReady(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun ComposeContent() {
        // These are snapshot state lists, so the clear and addAll calls in buildCountries make the
        // screen recompose.
        val countryList = remember { mutableStateListOf<CountryInfo>() }
        val hotCountryList = remember { mutableStateListOf<CountryInfo>() }
        val countryConfigList = remember { mutableStateListOf<CountryConfigBean>() }

        // The flag defaults to false when the caller does not set it.
        val isRegistrationMode = intent.getBooleanExtra("extra_registration_mode", false)

        // Binds the state lists and the mode once, so the network callback only has to pass the
        // downloaded configuration.
        val countries = { countries: List<CountryConfigBean> ->
            applyCountries(
                countryConfigList,
                this,
                isRegistrationMode,
                countryList,
                hotCountryList,
                countries
            )
        }

        // The Unit key starts the load once while this content stays composed, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            runCountryChatLoad(countries)
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // The regions slot shows the hot list and the countries slot shows the full list; both
            // change in place as the responses arrive.
            CountryRegionScreen(
                onBack = { finish() },
                onSelect = { selectedCountry ->
                    returnSelectedCountry(countryConfigList, this@CountrySelectActivity, selectedCountry)
                },
                statusBarHeight = getStatusBarHeight(),
                regions = hotCountryList,
                countries = countryList,
            )
        }
    }

    private fun applyCountries(
        countryConfigList: MutableList<CountryConfigBean>,
        activity: CountrySelectActivity,
        isRegistrationMode: Boolean,
        countryList: MutableList<CountryInfo>,
        hotCountryList: MutableList<CountryInfo>,
        countries: List<CountryConfigBean>
    ) {
        // The raw configuration is kept so returnSelectedCountry can later match a picked entry
        // back to its CountryConfigBean.
        countryConfigList.clear()
        countryConfigList.addAll(countries)

        val config = activity.resources.configuration
        // Uses the first locale of the current configuration and falls back to the JVM default.
        val locale = config.locales[0] ?: Locale.getDefault()

        // In registration mode the configuration is not used as the visible list;
        // finishRegistration builds that list from the server codes instead.
        val configCountryList = if (isRegistrationMode) {
            emptyList<CountryInfo>()
        } else {
            CountryListUtils.buildCountryInfo(
                countries,
                locale,
                activity.getString(StringIds.countryListLabel)
            )
        }

        if (isRegistrationMode) {
            fetchRegistrationCountries { registrationCountries ->
                finishRegistration(
                    countries,
                    locale,
                    activity,
                    countryList,
                    hotCountryList,
                    registrationCountries
                )
            }
        } else {
            buildCountries(
                countryList,
                configCountryList,
                hotCountryList,
                countries,
                activity,
                null,
                null,
                locale
            )
        }
    }

    private fun fetchRegistrationCountries(onResult: (List<String>) -> Unit) {
        // Network work runs on the IO scheduler and the result comes back on the main thread,
        // where the state lists may be changed.
        disposables.add(CommonApi.api.registrationCountries()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(CountryListSubscriber(onResult)))
    }

    private fun finishRegistration(
        countries: List<CountryConfigBean>,
        locale: Locale,
        activity: CountrySelectActivity,
        countryList: MutableList<CountryInfo>,
        hotCountryList: MutableList<CountryInfo>,
        it: List<String>
    ) {
        // Builds the visible entries from the returned codes together with the configuration; an
        // empty code list comes from a failed request.
        val totalCountries = CountryListUtils.buildCountriesFromCodes(
            it,
            countries,
            locale
        )
        // 两个回调各自记录结果，并用当前的两个值重新生成列表
        var iso: String? = null
        // Both vars are captured by the lambdas below, so each callback rebuilds with the latest
        // value of the other.
        var phoneCode: String? = null
        // First build with no hints, so the list is shown before the hint request returns.
        buildCountries(countryList, totalCountries, hotCountryList, countries, activity, iso, phoneCode, locale)

        val applyHint: (String?) -> Unit = { countryCode ->
            iso = countryCode
            buildCountries(countryList, totalCountries, hotCountryList, countries, activity, iso, phoneCode, locale)
        }

        // The hint arrives later; for example, a returned code gives a third build with iso set to
        // that code and phoneCode null, while an error sets iso to null and rebuilds with both
        // values null.
        activity.fetchCountryHint(applyHint)

        val applyPhoneCode: (String?) -> Unit = { countryISO ->
            phoneCode = countryISO
            buildCountries(countryList, totalCountries, hotCountryList, countries, activity, iso, phoneCode, locale)
        }

        // applyPhoneCode runs at once with null, so phoneCode stays null and this call only repeats the
        // rebuild with whatever iso holds now.
        activity.invokeWithNull(applyPhoneCode)
    }

    private fun buildCountries(
        countryList: MutableList<CountryInfo>,
        countries: List<CountryInfo>,
        hotCountryList: MutableList<CountryInfo>,
        countryConfigList: List<CountryConfigBean>,
        activity: CountrySelectActivity,
        iso: String?,
        phoneCode: String?,
        locale: Locale
    ) {
        // The full list is replaced each time, so repeated builds do not add duplicate entries.
        countryList.clear()
        countryList.addAll(countries)
        hotCountryList.clear()

        // Two separate country sources are read on every build: the location info from ToastUtils
        // and the telephony ISO.
        val simCountry = ToastUtils.getLocationInfo(activity)?.country
        val detectedSimIso = activity.detectCountryIso()

        // The hot list is chosen from the full list using the configuration, the device country
        // sources, the two hints, the cached country code and the locale.
        val hotCountries = CountryListUtils.filterCountries(
            allCountries = countries,
            config = countryConfigList,
            simCountry = simCountry,
            detectedSimIso = detectedSimIso,
            iso = iso,
            phoneCode = phoneCode,
            cachedCountryCode = UserPrefs.getCachedCountryCode(activity),
            locale = locale
        )

        hotCountryList.addAll(hotCountries)
    }

    private fun invokeWithNull(onResult: (String?) -> Unit) {
        // Calls the callback at once on the calling thread, with no request involved.
        onResult.invoke(null)
    }

    private fun fetchCountryHint(onResult: (String?) -> Unit) {
        disposables.add(CommonApi.api.countryHint()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(CountryHintSubscriber(onResult)))
    }

    private fun detectCountryIso(): String? {
        // Returns null when the service is missing or is not a TelephonyManager.
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as? TelephonyManager
            ?: return null
        val tm: TelephonyManager = telephonyManager
        // The two ISO values are passed as lambdas, so resolveIso reads them only if it needs
        // them.
        return CountryListUtils.resolveIso(
            networkCountryIso = { tm.networkCountryIso },
            simCountryIso = { tm.simCountryIso }
        )
    }

    /**
     * 获取国家配置列表
     */
    private suspend fun runCountryChatLoad(onResult: (List<CountryConfigBean>) -> Unit) {
        // Only the subscribe call runs on the IO dispatcher; it returns at once, so this function
        // ends before the response arrives and the result is delivered on the main thread.
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            // 使用 CommonApi 获取国家配置
            disposables.add(CommonApi.api.countryChat()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(CountryChatSubscriber(onResult)))
        }
    }

    /**
     * Parses the raw response body by hand and always reports a list, which is empty when the
     * request or the parsing fails.
     */
    class CountryChatSubscriber(private val onResult: (List<CountryConfigBean>) -> Unit) : DisposableObserver<okhttp3.ResponseBody>() {

        override fun onNext(t: okhttp3.ResponseBody) {
            handleResponse(t)
        }

        fun handleResponse(body: okhttp3.ResponseBody) {
            try {
                // use closes the body even when reading throws.
                val json = body.use { it.string() }
                // The TypeToken keeps the generic element type that Gson needs to build a
                // List<CountryConfigBean>.
                val responseType = object : TypeToken<List<CountryConfigBean>>() {}.type
                val jsonObject = Gson().fromJson(json, JsonObject::class.java)
                // Only the data array of the response object is turned into configuration entries.
                val dataArray = jsonObject.getAsJsonArray("data")

                val countryConfigList: List<CountryConfigBean> = Gson().fromJson(dataArray, responseType)

                onResult.invoke(countryConfigList)
            } catch (e: Exception) {
                Log.e(LOG_TAG, "解析国家配置失败: ${e.message}", e)
                // A parse failure yields an empty list, so the screen shows no countries rather
                // than crashing.
                onResult.invoke(emptyList())
            }
        }

        override fun onError(e: Throwable) {
            Log.e(LOG_TAG, "获取国家配置失败: ${e.message}", e)
            // Disposes before calling back, so this observer gets no further events.
            dispose()
            onResult.invoke(emptyList())
        }

        override fun onComplete() {
        }
    }

    /**
     * Reports the code list from the response, with null data and errors both turned into an empty
     * list.
     */
    private class CountryListSubscriber(private val onResult: (List<String>) -> Unit) : DisposableObserver<BaseResponse<List<String>>>() {

        override fun onError(e: Throwable) {
            onResult.invoke(emptyList())
            dispose()
        }

        fun handleResponse(t: BaseResponse<List<String>>) {
            val countries = t.data
            onResult.invoke(countries ?: emptyList())
            // Disposing after the first item means that only one response is ever used.
            dispose()
        }

        override fun onNext(t: BaseResponse<List<String>>) {
            handleResponse(t)
        }

        override fun onComplete() {
        }
    }

    /**
     * Reports only the countryCode of the hint, or null when the data is missing or the request
     * fails.
     */
    private class CountryHintSubscriber(private val onResult: (String?) -> Unit) : DisposableObserver<BaseResponse<CountryHintBean>>() {

        override fun onError(e: Throwable) {
            onResult.invoke(null)
            dispose()
        }

        fun handleResponse(t: BaseResponse<CountryHintBean>) {
            val hintBean = t.data
            // After this callback runs, the hint is kept in the iso var of finishRegistration.
            onResult.invoke(hintBean?.countryCode)
            dispose()
        }

        override fun onNext(t: BaseResponse<CountryHintBean>) {
            handleResponse(t)
        }

        override fun onComplete() {
        }
    }

    /**
     * 返回选中的国家
     */
    private fun returnSelectedCountry(
        countryConfigList: MutableList<CountryConfigBean>,
        activity: CountrySelectActivity,
        it: CountryInfo
    ) {
        // 找到对应的国家配置，保存到全局变量
        selectedCountryConfig = countryConfigList.find { config ->
            config.country == it.phoneCode
        }

        // 返回结果
        val resultIntent = Intent().apply {
            // The extras are read from the picked CountryInfo, not from the matched configuration,
            // so they are set even when no configuration matched.
            putExtra("extra_country_name", it.name)
            putExtra("extra_country_code", it.phoneCode)
            putExtra("extra_country_flag", it.flag)
            putExtra("extra_country_pinyin", it.pinyin)
        }
        // The caller receives RESULT_OK together with these extras, and finish then closes the
        // picker.
        activity.setResult(RESULT_OK, resultIntent)
        activity.finish()
    }
}

/*
 * Runs the Room tab's country picker against the local backend. A signed-in user stores
 * registration country IS through addInfo, and the test opens CountrySelectActivity and waits
 * until Iceland is listed. It then taps Iceland and checks that the activity finishes with IS in
 * its result intent.
 */
package com.jalvivo.uniya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.MoneyFixture;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountrySelectActivityTest {
    /**
     * Runs after every test, so screens opened through MoneyFixture do not carry over into the
     * next test.
     */
    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    /** Job 15: the Room tab's country picker lists the countries users registered in, and hands the picked one back. */
    @Test
    public void job15_countryPickerListsTheUsersCountriesAndReturnsThePick() throws Exception {
        MoneyFixture.signIn(TestBackend.start());
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        info.nickName = "picker";
        info.regCountryCode = "IS";
        // blockingFirst waits until the backend has stored the country, so Iceland already exists
        // when the picker asks for its list.
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();

        CountrySelectActivity picker = MoneyFixture.open(CountrySelectActivity.class, null);
        List<String> shown = MoneyFixture.showing(picker, "Iceland");
        // The test requires the exact entry "Compose: Iceland", prefix included, not just the bare
        // name.
        assertTrue(shown.toString(), shown.contains("Compose: Iceland"));

        MoneyFixture.click(picker, "Iceland");
        assertTrue(picker.isFinishing());
        assertEquals("IS", shadowOf(picker).getResultIntent().getStringExtra("extra_country_code"));
    }
}

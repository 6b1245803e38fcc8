package com.torvatro.android.screens.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvatro.android.R;
import com.torvatro.android.widget.WebViewActivity_;
import com.torvatro.uimodels.common.CommonUrlsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * The web pages of the sign-in screen: Forgot password opens the account site's page for a phone
 * (CommonUrlsUtil), the Terms of Use link opens the terms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class WebPagesJobTest
{
	@Test
	public void forgotPasswordAndTermsOfUseOpenTheirPages() throws Exception
	{
		Host host = new Host();
		host.tap("Forgot password?");
		assertTrue(host.activity().getClass().getName(), host.activity() instanceof ForgotPasswordWebViewActivity_);
		assertEquals(CommonUrlsUtil.getMMAForgotPasswordUrlForPhone(), host.webPage());
		host.back();

		host.tap("Terms of Use");
		assertTrue(host.activity().getClass().getName(), host.activity() instanceof WebViewActivity_);
		assertEquals(host.activity().getString(R.string.TERMS_OF_USE_URL), host.webPage());
		assertTrue(host.texts().toString(), host.texts().contains("Terms of Use"));
	}
}

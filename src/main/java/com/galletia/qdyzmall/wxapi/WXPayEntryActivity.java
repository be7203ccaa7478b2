/*
 * Shows WeChat Pay results that the WeChat SDK delivers to the app. onCreate creates the IWXAPI
 * client, and both onCreate and onNewIntent hand the incoming intent to it, so the SDK calls back
 * onResp here. For a pay response, success opens OrderSuccessActivity and each handled code shows
 * a toast, then the activity finishes; onReq ignores requests.
 */
package com.galletia.qdyzmall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galletia.qdyzmall.R;
import com.galletia.qdyzmall.shopping.ui.OrderSuccessActivity;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	private IWXAPI api;
	private final String TAG = "WXPayEntryActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pay_result);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that a later getIntent returns this one, not the intent the
		// activity was first created with.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.i(TAG, "errCode = " + resp.errCode);
		// Responses of any other type leave the activity open. A pay response with an error code
		// not listed below shows no toast but still reaches finish().
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
				case BaseResp.ErrCode.ERR_OK  /*  * 成功  */:
					Intent i=new Intent(WXPayEntryActivity.this,OrderSuccessActivity.class);
					startActivity(i);
					Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_LONG).show();
					break;
				case BaseResp.ErrCode.ERR_USER_CANCEL /*  * 用户取消  */:
					Toast.makeText(WXPayEntryActivity.this, "支付取消", Toast.LENGTH_LONG).show();
					break;
				case BaseResp.ErrCode.ERR_COMM /*  * 错误  */:
					Toast.makeText(WXPayEntryActivity.this, "支付异常", Toast.LENGTH_LONG).show();
					break;
			}
			finish();
		}
	}
}

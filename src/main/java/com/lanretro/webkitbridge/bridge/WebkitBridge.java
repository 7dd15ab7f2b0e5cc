package com.lanretro.webkitbridge.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.lanretro.symlog.FlowLog;
import com.lanretro.webkitbridge.api.Bridge;
import com.lanretro.webkitbridge.api.BridgeDataParams;
import com.lanretro.webkitbridge.api.IllegalParamsException;
import com.lanretro.webkitbridge.api.IllegalThreadException;
import com.lanretro.webkitbridge.tool.BridgeLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * An WebkitBridge implementation.
 */
public class WebkitBridge implements Bridge {

	/**
	 * Name under which this object is exposed to page scripts; pages call sendRequestToNative
	 * through it.
	 */
	private static final String BRIDGE_EXPOSED_OBJECT_NAME_IN_JS = "_WebkitBridge";
	/**
	 * Namespace and function that must exist in the page to receive responses; encodeAsJs calls
	 * them as SymEB.Bridge.onReceiveResponseFromNative(...).
	 */
	private static final String JS_ON_RESPONSE_NAME_SPACE = "SymEB.Bridge";
	private static final String JS_ON_RESPONSE_FUNCTION = "onReceiveResponseFromNative";

	private Context mContext;
	private Handler mMainThreadHandler;
	private volatile BridgeConfig mConfig;
	private volatile WebkitWebView mWebView;

	private ComponentManager mComponentManager;

	// Indicate whether this WebkitBridge instance is foreground bridge or background bridge.
	private boolean mIsForegroundInstance = false;

	// true if current WebkitBridge instance is already closed.
	private volatile boolean mIsClosed = true;

	// Event listener
	private Bridge.BridgeListener mBridgeListener; // Bridge event listener used internally.

	/**
	 * Foreground constructor. It does not start a browser; the view is created later by
	 * getWebviewFragment.
	 */
	private WebkitBridge(Context context, BridgeDataParams param,
						 Bridge.BridgeForegroundListener listener) {
		mMainThreadHandler = new Handler(context.getMainLooper());
		mContext = context;
		mBridgeListener = listener;
		mConfig = BridgeConfig.loadFromDataParameter(context, param);
		mIsForegroundInstance = true;
		prepareComponent(new BrowserComponent(context, this, param, mConfig));
	}

	/**
	 * Background constructor. It starts the browser at once, so the bridge is running before this
	 * returns.
	 */
	private WebkitBridge(Context context, BridgeDataParams param,
						 Bridge.BridgeListener listener) {
		mMainThreadHandler = new Handler(context.getMainLooper());
		mContext = context;
		mBridgeListener = listener;
		mConfig = BridgeConfig.loadFromDataParameter(context, param);
		BrowserComponent browserComponent = new BrowserComponent(context, this, param, mConfig);
		prepareComponent(browserComponent);
		browserComponent.startBackgroundBrowser();
	}

	private static boolean checkWebAppUrl(String urlStr) {
		if (TextUtils.isEmpty(urlStr)) {
			return false;
		}
		try {
			new URL(urlStr);
		} catch (MalformedURLException e) {
			return false;
		}
		return true;
	}

	// Check whether current operation is executed on UI thread.
	private static void checkMainThread(Context context) {
		// Compares thread ids with the main looper's thread, so it is the calling thread that
		// matters, not the context.
		boolean isMainThread = Thread.currentThread().getId() == context.getMainLooper()
				.getThread().getId();
		if (!isMainThread) {
			throw new IllegalThreadException();
		}
	}

	/**
	 * Create a background WebkitBridge instance.
	 *
	 * @param context      The Context the bridge will start with.
	 * @param params       The objects for configuring the bridge.
	 * @param closeListener the callback listener for the case that the background bridge is closed.
	 * @return             A WebkitBridge instance.
	 */
	public static WebkitBridge createBackgroundInstance(Context context,
														BridgeDataParams params,
														Bridge.BridgeListener closeListener) {
		if (context == null || params == null) {
			throw new IllegalParamsException(
					"Context, BridgeDataParams and BridgeCloseListener MUST NOT be null while " +
							"starting a WebkitBridge in background");
		}

		// Every public entry point that touches bridge state must run on the main thread; this
		// throws IllegalThreadException otherwise.
		checkMainThread(context);

		// Rejects an empty string and anything java.net.URL cannot parse, such as a missing or
		// unknown protocol. No reachability check is made.
		if (!checkWebAppUrl(params.getStartUrl())) {
			BridgeLog.e("Malformed start url received while creating background webkit bridge " +
					"instance.");
			throw new IllegalParamsException("Bridge can not work on malformed start url.");
		}
		return new WebkitBridge(context, params, closeListener);
	}

	/**
	 * Create a foreground WebkitBridge instance.
	 *
	 * @param activity     The Activity the bridge will start with.
	 * @param params       The objects for configuring the bridge.
	 * @param bridgeListener The listener notified of bridge events.
	 * @return             A WebkitBridge instance.
	 */
	public static WebkitBridge createForegroundInstance(Activity activity,
														BridgeDataParams params,
														Bridge.BridgeForegroundListener bridgeListener) {
		if (activity == null || params == null || bridgeListener == null) {
			throw new IllegalParamsException(
					"Activity, BridgeDataParams and BridgeListener MUST NOT be null while creating " +
							"a WebkitBridge instance for foreground bridge");
		}

		checkMainThread(activity);

		if (!checkWebAppUrl(params.getStartUrl())) {
			BridgeLog.e("Malformed start url received while creating foreground webkit bridge " +
					"instance.");
			throw new IllegalParamsException("Bridge can not work on malformed start url.");
		}
		return new WebkitBridge(activity, params, bridgeListener);
	}

	@Override
	public void sendRequestToWeb(String component, String event, JSONArray data, String context) {
		// Do nothing
	}

	@JavascriptInterface
	@Override
	public String sendResponseToNative(String response) {
		// Do nothing
		return null;
	}

	@SuppressWarnings("unused")
	@Override
	public void sendResponseToWeb(ResponseStatus status, Object data, String context) {
		// The mIsClosed check must come before the access check, because mWebView is null whenever
		// the bridge is closed.
		checkMainThread(mContext);

		String flowTag = "sendResponseToWeb";
		String flowMessage;
		FlowLog.ResponseType flowResponse;
		// if mIsClosed flag is true, do nothing and return
		if (mIsClosed) {
			BridgeLog.e("sendResponseToWeb" +
					": Hey! Bridge has already been closed. " +
					"I cannot pass your message to the other side.");
			flowMessage = "Bridge has already been closed";
			flowResponse = FlowLog.ResponseType.ERROR;
		}
		// if client do not have bridge access, do not return data
		else if (!mConfig.hasBridgeAccess(mWebView.getCurrentUrl())) {
			BridgeLog.e("sendResponseToWeb" +
					": Hey! It's not safe outside. Don't try to disclosure my privacies!");
			flowMessage = mWebView.getCurrentUrl() + " do not have bridge access";
			flowResponse = FlowLog.ResponseType.ERROR;
		}
		else {
			// request allowed
			try {
				Response response = new Response();
				// The response carries the status code, the caller's context string and the data.
				// The page matches responses to requests by that context.
				response.setCode(status.value()).setContext(context).setData(data);
				flowMessage = response.toJson();
				String jsScript = encodeAsJs(flowMessage);
				mWebView.loadJsUrl(jsScript);
				flowResponse = FlowLog.ResponseType.SUCCESS;
			} catch (JSONException e) {
				BridgeLog.d("sendResponseToWeb" +
						": Oop... I cannot construct the response\n");
				BridgeLog.d("sendResponseToWeb" +
						": STATUS: + " + status + "\n");
				BridgeLog.d("sendResponseToWeb" +
						": DATA: + " + data.toString() + "\n");
				BridgeLog.d("sendResponseToWeb" +
						": CONTEXT: + " + context + "\n");
				BridgeLog.v("sendResponseToWeb" +
						": caught exception", e);
				flowMessage = e.toString();
				flowResponse = FlowLog.ResponseType.ERROR;
			}
		}

		FlowLog.logResponse(FlowLog.Entity.NMS_WEBKITBRIDGE, FlowLog.Entity.BACKEND_CC, flowTag, flowMessage, flowResponse);
	}

	private String encodeAsJs(String message) {
		// The payload is Base64 text, so it can sit inside single quotes without escaping. For
		// example, "{}" becomes SymEB.Bridge.onReceiveResponseFromNative('e30=');
		return JS_ON_RESPONSE_NAME_SPACE + "." + JS_ON_RESPONSE_FUNCTION + "('" + Base64.encode(message.getBytes()) + "');";
	}



	@JavascriptInterface
	@Override
	public String sendRequestToNative(String request) {
		String flowTag = "sendRequestToNative";
		String flowMessage;
		final WebkitWebView webView = mWebView;
		final BridgeConfig config = mConfig;

		// if mIsClosed flag is true, do nothing and return
		if (mIsClosed || webView == null || config == null) {
			BridgeLog.e("sendRequestToNative" +
					": Hey! Bridge has already been closed. " +
					"I cannot pass your message to the other side.");
			flowMessage = "@bridge closed";
		}

		// if client do not have bridge access, do not return data
		else if (!config.hasBridgeAccess(webView.getCurrentUrl())) {
			BridgeLog.e("sendRequestToNative" +
					": Hey! " + webView.getCurrentUrl() +
					", You are banned. Don't try to sneak into my yard!");
			flowMessage = "@request banned";
		}

		else {
			BridgeLog.v("sendRequestToNative" +
					": Received a message from Javascript " + request);
			if (TextUtils.isEmpty(request)) {
				flowMessage = "@empty request";
			} else {
				flowMessage = "success";
				// Work is handed to the main thread, so "success" means only that the request was
				// queued, not that it was handled.
				mMainThreadHandler
						.post(new ComponentManagerRunnable(request));
			}
		}

		FlowLog.logRequest(FlowLog.Entity.BACKEND_CC, FlowLog.Entity.NMS_WEBKITBRIDGE, flowTag, flowMessage + " " + request);
		return flowMessage;
	}

	/** Set up internal component manager that manages all functional components. */
	private void prepareComponent(BrowserComponent browserComponent) {
		mComponentManager = new ComponentManager(this);
		// Registered under "Browser"; close and getWebviewFragment look it up by that exact key
		// and cast it.
		mComponentManager.addComponent("Browser", browserComponent);
		if (mConfig != null) {
			for (Map.Entry<String, String> component : mConfig.getComponents().entrySet()) {
				mComponentManager.addComponent(component.getKey(), component.getValue());
			}
		}
	}

	@Override
	public void close(Bridge.CloseEvent event) {
		checkMainThread(mContext);
		BrowserComponent browser =
				(BrowserComponent) mComponentManager.getComponent("Browser");
		// Closing goes through the browser component, which is expected to call back into
		// closeBridge.
		browser.closeBridge(event);
	}

	/**
	 * Close current bridge instance. Internal destroy method.
	 *
	 * @param event             One of the {@link CloseEvent} indicate why the bridge is closed.
	 * @param webContent        The additional information passed back from web page.
	 */
	@SuppressWarnings("unused")
	void closeBridge(Bridge.CloseEvent event, String webContent) {
		// Set first so that requests already posted to the main thread are dropped by
		// ComponentManagerRunnable.
		mIsClosed = true;
		mWebView = null;
		mComponentManager.destroy();
		mComponentManager = null;
		mConfig = null;
		// The listener is called after the bridge state is cleared, so calls back into this bridge
		// see it as closed.
		mBridgeListener.onBridgeClosed(event, webContent);
		mBridgeListener = null;
	}

	/**
	 * Get a Fragment instance that contains the {@link WebkitWebView} that
	 * you need to place on your view.
	 *
	 * This method can only be called on WebkitBridge instance created by
	 * calling {@link #createForegroundInstance(Activity, BridgeDataParams, Bridge.BridgeForegroundListener)}
	 *
	 * @return a Fragment instance that holds the {@link WebkitWebView}
	 */
	public Fragment getWebviewFragment() {
		// A background instance returns null here.
		if (mIsForegroundInstance) {
			BrowserComponent browser =
					(BrowserComponent) mComponentManager.getComponent("Browser");
			return browser.newForegroundBrowser();
		}
		return null;
	}

	// Attach current newly created WebkitWebView instance to this WebkitBridge.
	// If the provided webview is null, close current bridge instance.
	void attachWebView(WebkitWebView webView, BridgeDataParams param) {
		if (webView == null) { // Webview might be destroyed off-screen on configuration change.
			mIsClosed = true;
			mWebView = null;
		} else {
			mWebView = webView;
			// The interface is added before setup, and mIsClosed is cleared last, so no request
			// passes before the config is in place.
			mWebView.addJavascriptInterface(this, BRIDGE_EXPOSED_OBJECT_NAME_IN_JS);
			mWebView.setup(mConfig, param);
			mIsClosed = false;
		}
	}

	@SuppressWarnings("unused")
	Bridge.BridgeListener getBridgeListener() {
		return mBridgeListener;
	}

	// A runnable that invoke ComponentManager#sendRequestToComponent in the given handler.
	private class ComponentManagerRunnable implements Runnable {

		private final String mJSONMessage;

		public ComponentManagerRunnable(String message) {
			mJSONMessage = message;
		}

		@Override
		public void run() {
			// Checked again because the bridge may close between posting in sendRequestToNative
			// and running here.
			if (mIsClosed) {
				BridgeLog.e("sendRequestToWeb" +
						": " +
						"Hey! Bridge is already closed. I cannot pass your " +
						"message to the other side.");
				return;
			}
			try {
				// A message that is not valid JSON is logged and dropped; the page receives no
				// reply for it.
				Request request = Request.fromJson(mJSONMessage);
				mComponentManager.sendRequestToComponent(request);
			} catch (JSONException e) {
				e.printStackTrace();
				BridgeLog.e("ComponentManagerRunnable" +
						": Oop... failed to translate the message into my " +
						"language");
			}
		}
	}
}

/*
 * Loads a self-contained HTML page once, on the first drawChart or refreshChart call, and feeds it
 * options as a JavaScript call. Until onPageFinished runs, only the latest script is kept in
 * pendingScript, and it is replayed once the page is ready. The page stores the options in a
 * variable and redraws the whole SVG from them on every call, resize or tap. It reports taps
 * through the Java bridge registered as androidObject, and ChartBridge parses that reply and posts
 * the callback to the view's thread.
 */
package com.daldalio.ctjl.teacher.widget.chart.creator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daldalio.common.util.gson.JsonParser;

/**
 * Column chart drawn by a small page inside this web view (SVG, no network): the bars, the
 * value axis, the category labels (a "&lt;br&gt;" in a label starts a second line) and, over the
 * selected bar, its value. Tapping a bar selects it and reports it through the callback. The
 * options are JSON from AAChartViewUtil; they are kept until the page has loaded.
 */
public class AAChartView extends WebView {

    /**
     * Told when the page has loaded and when a bar is tapped.
     */
    public AAChartViewCallBack callBack;

    /**
     * The plot area is the view minus margins of 34px left, 10 right, 28 top and 40 bottom. The
     * axis top is four equal steps, each rounded up from a quarter of the largest value: with a
     * maximum of 9 the step is 3 and the gridlines read 0, 3, 6, 9, 12. Each bar gets an equal
     * slot and is half a slot wide, clamped to 2 to 24px; a 300px view with 8 bars gives 32px
     * slots and 16px bars. When animating, bars start at zero height, and a 30ms timeout sets
     * their final size so the CSS transition runs.
     */
    private static final String CHART_HTML =
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\">\n"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">\n"
            + "<style>html,body{margin:0;padding:0;width:100%;height:100%;overflow:hidden;background:transparent;font-family:sans-serif;}svg{display:block;}.bar{transition:y .6s ease-out,height .6s ease-out;}</style>\n"
            + "</head><body><svg id=\"chart\" width=\"100%\" height=\"100%\"></svg><script>\n"
            + "var opts = null;\n"
            + "function draw(o) { opts = o; render(o.animation); }\n"
            + "function refresh(o) { opts = o; render(o.animation); }\n"
            + "function el(name, attrs) {\n"
            + "  var e = document.createElementNS('http://www.w3.org/2000/svg', name);\n"
            + "  for (var k in attrs) { e.setAttribute(k, attrs[k]); }\n"
            + "  return e;\n"
            + "}\n"
            + "function render(animate) {\n"
            + "  var svg = document.getElementById('chart');\n"
            + "  while (svg.firstChild) { svg.removeChild(svg.firstChild); }\n"
            + "  var o = opts, W = window.innerWidth, H = window.innerHeight;\n"
            + "  if (!o || !W || !H) { return; }\n"
            + "  var data = o.data || [], cats = o.categories || [], n = Math.max(data.length, cats.length);\n"
            + "  var L = 34, R = 10, T = 28, B = 40, cw = W - L - R, ch = H - T - B;\n"
            + "  var max = 0;\n"
            + "  for (var i = 0; i < data.length; i++) { var d = Number(data[i]) || 0; if (d > max) { max = d; } }\n"
            + "  var step = Math.max(1, Math.ceil(max / 4)), top = step * 4;\n"
            + "  for (var g = 0; g <= 4; g++) {\n"
            + "    var gy = T + ch - ch * g / 4;\n"
            + "    svg.appendChild(el('line', {x1: L, x2: W - R, y1: gy, y2: gy, stroke: '#eeeeee', 'stroke-width': 1}));\n"
            + "    var gt = el('text', {x: L - 6, y: gy + 4, 'text-anchor': 'end', 'font-size': 10, fill: '#999999'});\n"
            + "    gt.textContent = step * g;\n"
            + "    svg.appendChild(gt);\n"
            + "  }\n"
            + "  if (n === 0) { return; }\n"
            + "  var slot = cw / n, bw = Math.max(2, Math.min(slot * 0.5, 24)), ti = o.tickInterval > 0 ? o.tickInterval : 1;\n"
            + "  for (var j = 0; j < n; j++) {\n"
            + "    var v = Number(data[j]) || 0, h = ch * v / top, x = L + slot * j + (slot - bw) / 2, cx = L + slot * j + slot / 2;\n"
            + "    var sel = j === o.selectedIndex;\n"
            + "    var rect = el('rect', {x: x, width: bw, rx: Math.min(3, bw / 2), fill: o.color, 'fill-opacity': sel ? 1 : 0.45});\n"
            + "    if (animate) {\n"
            + "      rect.setAttribute('class', 'bar');\n"
            + "      rect.setAttribute('y', T + ch);\n"
            + "      rect.setAttribute('height', 0);\n"
            + "      (function (r, ry, rh) { setTimeout(function () { r.setAttribute('y', ry); r.setAttribute('height', rh); }, 30); })(rect, T + ch - h, h);\n"
            + "    } else {\n"
            + "      rect.setAttribute('y', T + ch - h);\n"
            + "      rect.setAttribute('height', h);\n"
            + "    }\n"
            + "    (function (index) { rect.addEventListener('click', function () { select(index); }); })(j);\n"
            + "    svg.appendChild(rect);\n"
            + "    if (j % ti === 0 || sel) {\n"
            + "      var lines = String(cats[j] == null ? '' : cats[j]).split('<br>');\n"
            + "      var label = el('text', {x: cx, y: T + ch + 14, 'text-anchor': 'middle', 'font-size': 10, fill: sel ? '#333333' : '#999999'});\n"
            + "      for (var k = 0; k < lines.length; k++) {\n"
            + "        var span = el('tspan', {x: cx, dy: k === 0 ? 0 : 12});\n"
            + "        span.textContent = lines[k];\n"
            + "        label.appendChild(span);\n"
            + "      }\n"
            + "      svg.appendChild(label);\n"
            + "    }\n"
            + "    if (sel) {\n"
            + "      var tip = el('text', {x: cx, y: T + ch - h - 6, 'text-anchor': 'middle', 'font-size': 11, fill: o.color});\n"
            + "      tip.textContent = v + (o.unit || '');\n"
            + "      svg.appendChild(tip);\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "function select(i) {\n"
            + "  if (!opts || opts.touchDisabled) { return; }\n"
            + "  opts.selectedIndex = i;\n"
            + "  render(false);\n"
            + "  var value = opts.data[i], category = opts.categories[i] == null ? '' : String(opts.categories[i]);\n"
            + "  var message = {category: category, name: category, index: i, x: i, y: value == null ? null : Number(value)};\n"
            + "  if (window.androidObject) { window.androidObject.androidMethod(JSON.stringify(message)); }\n"
            + "}\n"
            + "window.onresize = function () { if (opts) { render(false); } };\n"
            + "</script></body></html>\n";

    /**
     * Set once the page has loaded; after that, scripts run at once instead of waiting.
     */
    private boolean pageLoaded;
    /**
     * Holds the latest script waiting for the page; a non-null value also means a load has already
     * been started.
     */
    private String pendingScript;

    public AAChartView(Context context) {
        super(context);
        init();
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors share this setup. The bridge is added before any page is loaded, so
     * the page finds window.androidObject when a bar is tapped.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        // Transparent, so the host's background shows through the page's transparent body.
        setBackgroundColor(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new ChartBridge(), "androidObject");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // pageLoaded is set first, so a drawChart made from the callback runs directly.
                // The pending script is queued before the callback is told, and then cleared so it
                // is not replayed.
                pageLoaded = true;
                if (pendingScript != null) {
                    evaluateJavascript(pendingScript, null);
                    pendingScript = null;
                }
                if (callBack != null) {
                    callBack.chartViewDidFinishLoad(AAChartView.this);
                }
            }
        });
    }

    /**
     * Draws the chart from scratch, loading the page first if needed.
     */
    public void drawChart(String optionsJson) {
        // optionsJson is pasted in as a JavaScript object literal, so it must be a JSON object.
        runScript("draw(" + optionsJson + ")");
    }

    /**
     * Replaces the data of a drawn chart.
     */
    public void refreshChart(String optionsJson) {
        // The page's refresh does the same as draw: it replaces the stored options and redraws
        // everything, animating when the options ask for it.
        runScript("refresh(" + optionsJson + ")");
    }

    private void runScript(String script) {
        if (pageLoaded) {
            evaluateJavascript(script, null);
        } else {
            // For several calls before the page has loaded, only the first one starts loading;
            // later calls only overwrite pendingScript, so just the last script runs. For example,
            // drawChart followed by refreshChart before load runs only refresh(...).
            boolean loading = pendingScript != null;
            pendingScript = script;
            if (!loading) {
                loadDataWithBaseURL(null, CHART_HTML, "text/html", "UTF-8", null);
            }
        }
    }

    /**
     * Receives the tapped bar from the page, on the page's thread, and hands it to the callback
     * on the main thread.
     */
    private class ChartBridge {
        @JavascriptInterface
        public void androidMethod(String message) {
            // Runs on a WebView background thread. Parsing happens here, and only the UI callback
            // is posted; a null result is dropped inside the posted block.
            final AAMoveOverEventMessageModel model = JsonParser.fromJson(message, AAMoveOverEventMessageModel.class);
            // post moves the callback onto the view's UI thread.
            post(() -> {
                if (callBack != null && model != null) {
                    callBack.chartViewMoveOverEventMessage(AAChartView.this, model);
                }
            });
        }
    }

    /**
     * Both methods are called on the main thread: the load method from onPageFinished and the tap
     * method through post.
     */
    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }
}

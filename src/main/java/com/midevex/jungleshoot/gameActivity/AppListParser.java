/*
 * Downloads an XML app catalog over HTTP and turns it into AppInfo entries stored in the static
 * GameActivity.appList. parseXmlData streams the document with a pull parser: an apps start tag
 * creates a fresh list, and each app start tag begins a new AppInfo. Its name, url and image child
 * tags then fill that entry; the image text is a URL whose bitmap is fetched at once through
 * loadBitmap. The app end tag appends the entry to the list. Parsing stops at the closing apps tag
 * or at the end of the document, and entries appended before a failure stay in the list.
 */
package com.midevex.jungleshoot.gameActivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public  final class AppListParser {

	private String	currentTag;
	private AppInfo currentApp;
	
	private String rootTag;
	private String appTag;
	private String nameTag;
	private String imageTag;
	private String urlTag;
	
	private XmlPullParserFactory xmlFactory;
	private XmlPullParser parser;
	private URL url;
	private URLConnection connection;
	private InputStreamReader reader;
	private int eventType;
	/**
	 * Never reset, so one instance parses a single document; AppListLoader creates a new parser
	 * each run.
	 */
	private boolean parseDone=false;
	/**
	 * Opens the image URL and decodes the stream. Returns null when the URL, connection or read
	 * throws IOException, or when BitmapFactory cannot decode the bytes.
	 */
	private static Bitmap loadBitmap(final String imageUrl) {
		Bitmap bitmap = null;
		try {
				// Download the Image Data from the Website
				final URL url = new URL(imageUrl);
				final HttpURLConnection connection = (HttpURLConnection) url
						.openConnection();
				connection.setDoInput(true);
				connection.connect();
				final InputStream inputStream = connection.getInputStream();
				bitmap = BitmapFactory.decodeStream(inputStream);
				inputStream.close();
				connection.disconnect();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	public  final void parseXmlData(final String urlString) {
		try {
			// These names are compared with equalsIgnoreCase below, so <App> matches as well as
			// <app>.
			rootTag="apps";
			appTag="app";
			imageTag="image";
			nameTag="name";
			urlTag="url";
			Log.i("Parsing:", "Connecting to website");
			xmlFactory = XmlPullParserFactory.newInstance();
			xmlFactory.setNamespaceAware(true);
			parser = xmlFactory.newPullParser();
			url = new URL(urlString);
			connection = url.openConnection();
			connection.setUseCaches(false);
			// Only the connect timeout is set, so the 30000 ms limit applies to opening the
			// connection, not to reading the body.
			connection.setConnectTimeout(30000);
			reader = new InputStreamReader(connection.getInputStream());
			parser.setInput(reader);
			Log.i("Parsing:", "start parsing");
			eventType = parser.getEventType();
			// The loop ends at the end of the document or once the closing root tag sets
			// parseDone, so anything after </apps> is not read.
			while (eventType != XmlPullParser.END_DOCUMENT && !parseDone) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					try{
						currentTag = parser.getName();
						// Each apps start tag replaces the shared list, so a second apps element
						// discards the entries collected before it.
						if (currentTag.equalsIgnoreCase(rootTag)){
							GameActivity.appList=new ArrayList<AppInfo>();
						}
						else if (currentTag.equalsIgnoreCase(appTag)) {
							currentApp = new AppInfo();
						} else if (currentTag.equalsIgnoreCase(imageTag)) {
							// nextText returns the element's text and moves to its end tag. The
							// image is downloaded here, synchronously, so each entry adds one HTTP
							// request while parsing.
							currentApp.setImage(loadBitmap(parser.nextText()));
						} else if (currentTag.equalsIgnoreCase(nameTag)) {
							currentApp.setAppName(parser.nextText());
						} else if (currentTag.equalsIgnoreCase(urlTag)) {
							currentApp.setAppUrl(parser.nextText());
						}
					}
					catch(final Exception e){
						// Runs when handling a tag throws. A failed image leaves the entry without
						// an icon, while name and url are read again with nextText. The break in
						// the root case leaves the switch, so no error is logged for it.
						if (currentTag.equalsIgnoreCase(rootTag)){
							GameActivity.appList=new ArrayList<AppInfo>();
							break;
						}
						if (currentTag.equalsIgnoreCase(appTag)) {
							currentApp = new AppInfo();
						} else if (currentTag.equalsIgnoreCase(imageTag)) {
							currentApp.setImage(null);
						} else if (currentTag.equalsIgnoreCase(nameTag)) {
							currentApp.setAppName(parser.nextText());
						} else if (currentTag.equalsIgnoreCase(urlTag)) {
							currentApp.setAppUrl(parser.nextText());
						}
						Log.e("Exception in parsing data",e.getMessage());
					}
					break;
				case XmlPullParser.END_TAG:
					// If getName returns null, the tag from the previous event is used for the
					// comparisons below.
					if(parser.getName()!=null)
						currentTag = parser.getName();
					// Closing app appends the finished entry. The list must already exist from an
					// apps start tag; otherwise add throws and the outer catch ends the parse.
					if (currentTag.equalsIgnoreCase(appTag)) {
							GameActivity.appList.add(currentApp);
							// With currentApp cleared, a child tag between two app elements throws
							// instead of writing into the entry already in the list.
							currentApp = null;
							Log.i("Parsing:", GameActivity.appList.size()+"");
						}
					else if(currentTag.equalsIgnoreCase(rootTag)){
						parseDone=true;
					} 
					break;
				}
				eventType = parser.next();
			}
			reader.close();
			Log.i("Parsing:", "end parsing");
			Log.i("List size:", GameActivity.appList.size()+"");
		} catch (final Exception e) {
			Log.i("Parsing:", "exception in parsing");
			Log.e("in XMLDataParse",e.getMessage());
		}
	}
	
}

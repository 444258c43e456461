/*
 * Background task that sends this app's id and a device token as form fields in a POST to
 * AppConfig.serviceUrl and parses the reply as JSON. The token is the first argument passed to
 * execute. doInBackground hands off to registerDevice and onPostExecute to finishRegistration. The
 * HTTP status and the parsed reply are kept only in the statusCode and result fields, so the
 * caller gets nothing back.
 */
package dj.dd.vvpatmachinesimulator.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import dj.dd.vvpatmachinesimulator.R;
import dj.dd.vvpatmachinesimulator.config.AppConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class TokenRegisterTask extends AsyncTask<String, Void, Void> {
    /**
     * Read from AppConfig once, when the task object is created.
     */
    private String serviceUrl = AppConfig.serviceUrl;
    InputStream responseStream;
    JSONObject result;
    Context context;
    int statusCode;

    public TokenRegisterTask(Context context) {
        this.context = context;
    }

    /**
     * Needs at least one argument; with none, token[0] throws ArrayIndexOutOfBoundsException
     * before any request is made.
     */
    protected Void registerDevice(String... token) {

        Log.e("Token", token[0]);
        HttpPost httppost;
        HttpClient httpclient = new DefaultHttpClient();
        httppost = new HttpPost(serviceUrl);

        HttpResponse response = null;
        try {
            List<NameValuePair> _nameValuePair = new ArrayList<>();
            // UrlEncodedFormEntity sends these as app_id=…&device_token=… in the request body.
            _nameValuePair.add(new BasicNameValuePair("app_id", AppConfig.appId));
            _nameValuePair.add(new BasicNameValuePair("device_token", token[0]));
            Log.e("prm", String.valueOf(_nameValuePair));
            httppost.setEntity(new UrlEncodedFormEntity(_nameValuePair));
            response = httpclient.execute(httppost);
            // No status code is rejected: it is stored and the body is read whatever the status.
            statusCode = response.getStatusLine().getStatusCode();
        } catch (Exception e) {
            // Any failure while building or sending the request ends the task here, so result
            // stays null and the reply is not read.
            Log.e("Fail1", e.toString());
            return null;
        }

        try {
            responseStream = response.getEntity().getContent();
            // The reply is decoded as ISO-8859-1. Lines are joined with no separator, which JSON
            // allows between tokens.
            BufferedReader r = new BufferedReader(new InputStreamReader(responseStream, "iso-8859-1"), 8);
            StringBuilder total = new StringBuilder();
            String line;
            while ((line = r.readLine()) != null) {
                total.append(line);
                System.out.println(total);
            }
            responseStream.close();
            result = new JSONObject(total.toString());
            Log.e("result", result.toString());
        } catch (Exception e) {
            // A read error or a body that is not a JSON object ends the task quietly, leaving
            // result unset.
            return null;
        }

        return null;
    }

    /**
     * Only calls AsyncTask's own onPostExecute, which does nothing, so completion has no visible
     * effect.
     */
    protected void finishRegistration(Void aVoid) {
        super.onPostExecute(aVoid);
    }

    @Override
    protected Void doInBackground(String... param) {
        return registerDevice(param);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        finishRegistration(aVoid);
    }
}

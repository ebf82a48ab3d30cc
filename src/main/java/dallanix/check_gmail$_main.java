package dallanix;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.extensions.java6.auth.oauth2.AuthorizationCodeInstalledApp;
import com.google.api.client.googleapis.auth.oauth2.GoogleAuthorizationCodeFlow;
import com.google.api.client.googleapis.auth.oauth2.GoogleClientSecrets;
import com.google.api.client.googleapis.javanet.GoogleNetHttpTransport;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.store.FileDataStoreFactory;
import com.google.api.services.gmail.Gmail;
import com.google.api.services.gmail.GmailScopes;
import com.google.api.services.gmail.model.Message;
import com.google.api.services.gmail.model.MessagePartHeader;

import dallanix.googleauth.proxy$com.google.api.client.extensions.java6.auth.oauth2.AbstractPromptReceiver$ff19274a;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class check_gmail$_main extends RestFn{

private static final Var headersVar = RT.var("dallanix.check-gmail","headers");

private static final Var lineSepVar = RT.var("dallanix.check-gmail","line-sep");

private static final Var constantlyVar = RT.var("clojure.core","constantly");

public int getRequiredArity(){
	return 0;
}

public Object doInvoke(Object args){
	try{
	File dir = new File(System.getProperty("user.home"), ".check-gmail");
	JsonFactory json = GsonFactory.getDefaultInstance();
	GoogleClientSecrets secrets = GoogleClientSecrets.load(json, new FileReader(new File(dir, "client_secret.json")));
	HttpTransport transport = GoogleNetHttpTransport.newTrustedTransport();
	GoogleAuthorizationCodeFlow flow = new GoogleAuthorizationCodeFlow.Builder(transport, json, secrets,
			Collections.singleton(GmailScopes.GMAIL_READONLY))
		.setTokenServerUrl(new GenericUrl(secrets.getDetails().getTokenUri()))
		.setAuthorizationServerEncodedUrl(secrets.getDetails().getAuthUri())
		.setDataStoreFactory(new FileDataStoreFactory(dir))
		.build();
	AbstractPromptReceiver$ff19274a receiver = new AbstractPromptReceiver$ff19274a();
	receiver.__initClojureFnMappings(RT.map("getRedirectUri",
			((IFn)constantlyVar.getRawRoot()).invoke("urn:ietf:wg:oauth:2.0:oob")));
	Credential credential = new AuthorizationCodeInstalledApp(flow, receiver).authorize("user");
	Gmail.Users.Messages messages = new Gmail.Builder(transport, json, credential)
		.setApplicationName("check-gmail")
		.setRootUrl(System.getProperty("gmail.root.url", Gmail.DEFAULT_ROOT_URL))
		.build().users().messages();
	List<Message> unread = messages.list("me").setLabelIds(Arrays.asList("INBOX", "UNREAD")).execute().getMessages();
	if(unread != null)
		for(Message m : unread){
			List<String> lines = new ArrayList<String>();
			for(MessagePartHeader h : messages.get("me", m.getId()).setFormat("metadata")
					.setMetadataHeaders((List<String>)headersVar.deref()).execute().getPayload().getHeaders())
				lines.add(h.getName() + ": " + h.getValue());
			System.out.println(String.join((String)lineSepVar.deref(), lines));
			System.out.println();
		}
	return null;
	} catch(Exception e){
		throw Util.sneakyThrow(e);
	}
}

}

package dallanix;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class CheckGmailTest{

	static final String MAIL = "Id: a\nLabels: INBOX UNREAD\nFrom: Ann <ann@example.com>\nTo: me\nSubject: Say \"hi\"\n\n"
		+ "Id: b\nLabels: INBOX\nFrom: Bob\nSubject: Read\n\n"
		+ "Id: c\nLabels: UNREAD\nFrom: Cy\nSubject: Archived\n";

	@Test
	public void signsInOnceThenPrintsUnreadInboxMail() throws Exception{
		Path home = Files.createTempDirectory("check-gmail"), mailbox = home.resolve("mailbox.txt");
		Files.writeString(mailbox, MAIL);
		Process standIn = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
			"stubs/GoogleStandIn.java", "0", mailbox.toString()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		try{
			String line = new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine();
			String root = "http://127.0.0.1:" + line.substring(line.lastIndexOf(':') + 1);
			Files.createDirectory(home.resolve(".check-gmail"));
			Files.writeString(home.resolve(".check-gmail/client_secret.json"),
				Files.readString(Path.of("stubs/client_secret.json")).replace("http://127.0.0.1:8765", root));
			System.setProperty("user.home", home.toString());
			System.setProperty("gmail.root.url", root + "/");
			String code;
			try(InputStream in = new URL(root + "/auth").openStream()){
				code = new String(in.readAllBytes()).substring("Code: ".length());
			}
			String out = run(code + "\n");
			assertEquals("Please enter code: From: Ann <ann@example.com>\nSubject: Say \"hi\"\n\n",
				out.substring(out.indexOf("Please enter code: ")));
			Files.writeString(mailbox, MAIL.replace("INBOX UNREAD", "INBOX"));
			assertEquals("", run(""));
		} finally{
			standIn.destroy();
		}
	}

	@Test(expected = FileNotFoundException.class)
	public void endsOnMissingClientSecrets() throws Exception{
		System.setProperty("user.home", Files.createTempDirectory("check-gmail").toString());
		run("");
	}

	static String run(String input){
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true));
		try{
			check_gmail.main(new String[0]);
		} finally{
			System.setOut(stdout);
		}
		return out.toString();
	}
}

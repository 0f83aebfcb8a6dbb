/*
 * Builder collects a subject tag, a subject, the member's message, a server error and named member
 * data. build formats them into an address, a subject and a body, and send turns the result into
 * an ACTION_SENDTO mailto intent. The address always comes from the support_email string resource.
 * The subject stays empty unless setSubjectToBrandName fills it with the app name.
 */
package com.tortevo.mobile.login_failures;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tortevo.mobile.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An email to the brand's support with the member's message, the server's error and the member's data.
 */
public class SupportEmail {

    private final String address;
    private final String subject;
    private final String body;

    private SupportEmail(String address, String subject, String body) {
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    /**
     * The intent that opens the member's mail app with this email.
     */
    public Intent send() {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body);
    }

    public static class Builder {
        private final Context context;
        private String subjectTag = "";
        private String subject = "";
        private String userMessage = "";
        /**
         * Unlike the other strings this defaults to null, so build can tell whether to write an
         * Error line.
         */
        private String beErrorMessage;
        /**
         * The LinkedHashMap keeps entries in the order they were added. Adding a name again
         * replaces its value but keeps its first position.
         */
        private final Map<String, String> userData = new LinkedHashMap<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSubjectTag(String subjectTag) {
            this.subjectTag = subjectTag;
            return this;
        }

        public Builder setSubjectToBrandName() {
            subject = context.getString(R.string.app_name);
            return this;
        }

        public Builder setUserMessage(String userMessage) {
            this.userMessage = userMessage;
            return this;
        }

        public Builder setBeErrorMessage(String beErrorMessage) {
            this.beErrorMessage = beErrorMessage;
            return this;
        }

        public Builder addUserData(String name, String value) {
            userData.put(name, value);
            return this;
        }

        public SupportEmail build() {
            // For example, message "Hi", error "500" and data uid=7 give "Hi\n\nError: 500\nuid:
            // 7\n".
            StringBuilder body = new StringBuilder(userMessage).append("\n\n");
            if (beErrorMessage != null) {
                body.append("Error: ").append(beErrorMessage).append('\n');
            }
            for (Map.Entry<String, String> entry : userData.entrySet()) {
                body.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
            }
            // trim removes the space an empty subject leaves: tag "login" with no subject gives
            // "[login]", and with no tag either the result is "[]".
            return new SupportEmail(context.getString(R.string.support_email), ("[" + subjectTag + "] " + subject).trim(), body.toString());
        }
    }
}

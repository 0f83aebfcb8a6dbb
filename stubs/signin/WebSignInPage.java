/*
 * Stand-in for the identity provider's web sign-in page, a sign-in service that is not rebuilt here. A plain form:
 * the member enters a login and a password, and the page names the member's account (the login entered) as the
 * provider would after checking them; an empty login or password fails. It checks no password.
 */
package signin;

import android.content.Context;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class WebSignInPage extends LinearLayout {

    public interface Listener {
        void onSignedIn(String xid);

        void onSignInFailed();
    }

    private final EditText login;
    private final EditText password;

    public WebSignInPage(Context context, String buttonText, Listener listener) {
        super(context);
        setOrientation(VERTICAL);
        login = new EditText(context);
        login.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        password = new EditText(context);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button signIn = new Button(context);
        signIn.setText(buttonText);
        signIn.setOnClickListener(v -> {
            String xid = login.getText().toString().trim();
            if (xid.isEmpty() || password.getText().length() == 0) {
                listener.onSignInFailed();
            } else {
                listener.onSignedIn(xid);
            }
        });
        addView(login);
        addView(password);
        addView(signIn);
    }

    public EditText getLogin() {
        return login;
    }

    public EditText getPassword() {
        return password;
    }
}

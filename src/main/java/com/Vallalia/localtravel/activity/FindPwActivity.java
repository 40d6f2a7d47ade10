/*
 * First step of password recovery. The user types a contact into the phoneOrEmail field, and
 * submitContact sends it in a retrieve request whose reply goes to FindPwCodeCallback along with
 * the contact. The next button starts disabled, and FindPwTextWatcher and FindPwClickListener are
 * wired to the field and the button.
 */
package com.Vallalia.localtravel.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.RetrieveRequest;

public class FindPwActivity extends BaseActivity {
    Button nextButton;
    private EditText contactEditText;

    /**
     * Pairs setEnabled(false) with the disabled background color, so the button also looks
     * inactive.
     */
    final void disableNextButton() {
        nextButton.setEnabled(false);
        Resources res = getResources();
        nextButton.setBackgroundColor(res.getColor(R.color.register_next_disable));
    }

    final void submitContact() {
        // Sends the text exactly as typed, with no trimming or format check here.
        String contact = contactEditText.getEditableText().toString();
        RetrieveRequest request = new RetrieveRequest.Builder().contact(contact).build();
        ApiClient.send(this, request, ProtocolService.RETRIEVE, new FindPwCodeCallback(this, contact));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pw);
        initActivity();
        nextButton = (Button) findViewById(R.id.find_next);
        // Runs before the listeners are attached, so the screen opens with the button disabled.
        disableNextButton();
        nextButton.setOnClickListener(new FindPwClickListener(this));
        contactEditText = (EditText) findViewById(R.id.phoneOrEmail);
        contactEditText.addTextChangedListener(new FindPwTextWatcher(this));
    }
}

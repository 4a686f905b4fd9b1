/*
 * Wires the activity's annotated view fields to views in the layout and routes commit-button
 * clicks to the activity's onClick. The constructor looks up each required view by id and casts
 * it. unbind undoes all of this, and it may run only once per binding.
 */
package com.example.linli.MVP.activity.my.suggestions;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class SuggestionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SuggestionsActivity target;

  private View tvCommitView;

  public SuggestionsActivity_ViewBinding(SuggestionsActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionsActivity_ViewBinding(SuggestionsActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup fails at once if the id is absent or has the wrong type, so layout and
    // fields must stay in step.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edtv_inputSuggestions, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.edtv_phoneNum, "field 'mEditTextPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_btn_commit, "field 'tv_commit'", TextView.class);
    // Kept so that unbind can detach the click listener.
    tvCommitView = view;
    // The debouncing listener drops rapid repeat taps, which keeps one burst of taps from sending
    // the suggestion several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionsActivity target = this.target;
    // Clearing target first turns a second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mRecyclerView = null;
    target.mEditTextPhone = null;
    target.tv_commit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    super.unbind();
  }
}

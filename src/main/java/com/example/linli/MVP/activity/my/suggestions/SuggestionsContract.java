/*
 * Defines the view, presenter and model roles for the feedback flow. The text is submitted first
 * and yields an id, which the view receives through readyCommitPhoto; images are then uploaded
 * against that id, and commitSuccess marks the end.
 */
package com.example.linli.MVP.activity.my.suggestions;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

import java.util.List;

public class SuggestionsContract {
    public interface View extends BaseView{

        void readyCommitPhoto(String donkey);

        void commitSuccess();
    }

    public interface Presenter{
        void commitSuggestion(String inputSuggestions, String number, List<String> imagePathList);
        void commitPhoto(String donkey, String[] photoArrayPath, String[] fileNameArray);
    }

    public interface Model{

        void commitSuggestion(String inputSuggestions, String number, List<String> imagePathList, BasePresenter<View>.MyStringCallBack myStringCallBack);
        /**
         * index picks one entry from the two parallel arrays, so each call uploads a single file.
         */
        void commitPhoto(int index, String donkey, String[] photoArrayPath, String[] fileNameArray, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}

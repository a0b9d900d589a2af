/*
 * Drives the quiz screen under Robolectric against the test backend. Each quiz is opened by its id
 * and answered through the answer rows' click targets or text field. It is then submitted and
 * opened again, to check that the saved answer comes back ticked or filled in. open stores the
 * activity in the screen field, which submit and reopen then read, so open must run before either
 * of them. Every helper waits on Backend before touching views, because the question and its
 * answers load asynchronously.
 */
package com.telnovik.spoc.ui.offlinecoursedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovik.spoc.App;
import com.telnovik.spoc.Backend;
import com.telnovik.spoc.R;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo.TestAttendanceInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The in-class quiz, opened as a 测试 notice opens it: one quiz of each question type (seed
 * quizzes 1-4 of class 1: single choice, true/false, multiple choice, fill-in), answered by the
 * student 13800000040 and then shown as answered.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The activity built by the latest call to open; submit and reopen read its views, so it
     * always belongs to the quiz opened last.
     */
    private TestAttendanceInfoActivity screen;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every quiz is opened by the same signed-in student and the
        // answers are recorded against that account.
        Backend.start();
        Backend.logIn("13800000040");
    }

    /** Opens the quiz and gives its question's row. */
    private View open(int quizId) throws InterruptedException {
        // The quiz id travels in the "attendance_test_id" extra; setup() drives the activity
        // through create, start and resume so that it starts loading the quiz.
        screen = Robolectric.buildActivity(TestAttendanceInfoActivity.class,
                new Intent(App.mContext, TestAttendanceInfoActivity.class).putExtra("attendance_test_id", quizId)).setup().get();
        RecyclerView question = screen.findViewById(R.id.test_recycle_view);
        // Each quiz here holds one question, so the wait ends when the adapter reports exactly one
        // item; the null check keeps the count from being read before the adapter is set.
        Backend.waitFor("the question", () -> question.getAdapter() != null && question.getAdapter().getItemCount() == 1);
        // Having the item is not enough, because a view holder exists only after the RecyclerView
        // has laid out row 0, so a second wait covers that.
        Backend.waitFor("the question laid out", () -> question.findViewHolderForAdapterPosition(0) != null);
        return question.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Looks inside the question row's own nested answers list and waits for the row at position,
     * since that inner list is laid out separately from the question row.
     */
    private static View answer(View question, int position) throws InterruptedException {
        RecyclerView answers = question.findViewById(R.id.content_recycle_view);
        Backend.waitFor("the answer laid out", () -> answers.findViewHolderForAdapterPosition(position) != null);
        return answers.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean checked(View question, int position) throws InterruptedException {
        View answer = answer(question, position);
        // Uses the row's radio_button when the layout has one and its checkbox otherwise, reading
        // both as a CheckBox.
        CheckBox box = answer.findViewById(R.id.radio_button) != null ? answer.findViewById(R.id.radio_button) : answer.findViewById(R.id.checkbox);
        return box.isChecked();
    }

    private static String label(View question) {
        // The heading numbers the question and names its type in brackets, e.g. "1、【单选】" for the
        // first question of a single-choice quiz.
        return ((TextView) question.findViewById(R.id.tv_now_position)).getText().toString();
    }

    private void submit() throws InterruptedException {
        // The submit bar shows only while the quiz is unanswered; after the click the activity
        // finishing marks the answer as accepted, and only then is the success toast checked.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.line_submit).getVisibility());
        Backend.click(screen.findViewById(R.id.tv_submit));
        Backend.waitFor("the answer to be sent", screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** Reopens the quiz: it is answered, so there is no submit bar. */
    private View reopen(int quizId) throws InterruptedException {
        View question = open(quizId);
        assertEquals(View.GONE, screen.findViewById(R.id.line_submit).getVisibility());
        return question;
    }

    @Test
    public void answersEachQuestionTypeOnce() throws Exception {
        View single = open(1);
        assertEquals("1、【单选】", label(single));
        // Picking option 0 and then option 1 on a single-choice question must leave only option 1
        // ticked, because the second pick clears the first.
        Backend.click(answer(single, 0).findViewById(R.id.cardView_chose));
        Backend.click(answer(single, 1).findViewById(R.id.cardView_chose));
        assertFalse(checked(single, 0));
        submit();
        // After reopening, only option 1 is stored, which shows that the cleared first pick was
        // never sent.
        single = reopen(1);
        assertFalse(checked(single, 0));
        assertTrue(checked(single, 1));

        View trueFalse = open(2);
        assertEquals("1、【判断】", label(trueFalse));
        Backend.click(answer(trueFalse, 0).findViewById(R.id.cardView_chose));
        submit();
        trueFalse = reopen(2);
        assertTrue(checked(trueFalse, 0));
        assertFalse(checked(trueFalse, 1));

        View multiple = open(3);
        assertEquals("1、【多选】", label(multiple));
        // Multiple choice keeps both picks, options 0 and 2, and option 1 must still be unticked
        // after the quiz is reopened.
        Backend.click(answer(multiple, 0).findViewById(R.id.cardView_chose));
        Backend.click(answer(multiple, 2).findViewById(R.id.cardView_chose));
        submit();
        multiple = reopen(3);
        assertTrue(checked(multiple, 0));
        assertFalse(checked(multiple, 1));
        assertTrue(checked(multiple, 2));

        View blank = open(4);
        assertEquals("1、【填空】", label(blank));
        ((EditText) answer(blank, 0).findViewById(R.id.test_et_content)).setText("String");
        submit();
        blank = reopen(4);
        // The stored fill-in text is compared trimmed, so only the typed word itself has to come
        // back.
        assertEquals("String", ((EditText) answer(blank, 0).findViewById(R.id.test_et_content)).getText().toString().trim());
    }
}

/*
 * Shows one FAQ category built from its arguments alone. create() flattens the questions into two
 * parallel string lists, texts and answers in the same order. onViewCreated zips them back into
 * pairs and inflates one item row per pair under the title. Keeping the data in the arguments lets
 * the system recreate the fragment with its content.
 */
package cyvatix.profile.old.screen.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cyvatix.profile.R
import ru.cyvatix.db.faq.FaqDbModel

/** One FAQ category: its questions, each with its answer. */
class FaqCategoryFragment : Fragment(R.layout.fragment_faq_category) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.faqCategoryTitle).text = args.getString(ARG_NAME)
        val list = view.findViewById<LinearLayout>(R.id.faqQuestions)
        // A missing list becomes empty, so the screen then shows only the title.
        val questions = args.getStringArrayList(ARG_QUESTIONS).orEmpty()
        val answers = args.getStringArrayList(ARG_ANSWERS).orEmpty()
        // zip stops at the shorter list. create() builds both lists from the same questions, so
        // they match: 3 questions give 3 rows.
        questions.zip(answers).forEach { (question, answer) ->
            val item = LayoutInflater.from(view.context).inflate(R.layout.item_faq, list, false) as ViewGroup
            item.findViewById<TextView>(R.id.faqQuestion).text = question
            item.findViewById<TextView>(R.id.faqAnswer).text = answer
            list.addView(item)
        }
    }

    companion object {
        private const val ARG_NAME = "name"
        private const val ARG_QUESTIONS = "questions"
        private const val ARG_ANSWERS = "answers"

        fun create(categoryName: String, questions: List<FaqDbModel>) = FaqCategoryFragment().apply {
            arguments = bundleOf(
                ARG_NAME to categoryName,
                ARG_QUESTIONS to ArrayList(questions.map { it.question }),
                ARG_ANSWERS to ArrayList(questions.map { it.answer }),
            )
        }
    }
}

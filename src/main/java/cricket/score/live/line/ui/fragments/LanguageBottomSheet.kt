/*
 * A full-width dialog lets the user pick an app language from a three-column grid, saves the
 * choice and reopens MainActivity. prepareRecyclerView marks the stored language as selected and
 * builds the adapter, with this fragment as click listener. onItemClicked moves the single
 * selection and redraws the grid. The continue button writes the code and id to AppStorage and
 * then restarts. selectedLang and selectedLangCode carry the current choice between these steps.
 */
package cricket.score.live.line.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cricket.score.live.line.R
import cricket.score.live.line.models.Language
import cricket.score.live.line.ui.MainActivity
import cricket.score.live.line.ui.adapters.GenericAdapter
import cricket.score.live.line.ui.adapters.RecyclerViewClickListener
import cricket.score.live.line.ui.adapters.viewholders.LanguageSelectionViewHolder
import cricket.score.live.line.utils.RequiredFunctions
import cricket.score.live.line.utils.storage.AppStorage

class LanguageBottomSheet : DialogFragment(), RecyclerViewClickListener {

    var fragmentView : View? = null
    val TAG = "LanguageSelectionFragment"
    var APP_REQUEST_CODE = 99
    lateinit var langAdapter: GenericAdapter
    lateinit var langList: ArrayList<Language>
    lateinit var sharedPref: AppStorage
    /**
     * An empty value means nothing is chosen yet, and the continue button then only shows a toast
     * instead of saving.
     */
    var selectedLang: String = ""
    var selectedLangCode: String = ""

    companion object {
        fun getInstance() = LanguageBottomSheet()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.fragment_language_selection, container, false)

        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btnLangContinue).setOnClickListener {
            if(TextUtils.isEmpty(selectedLang)){
                Toast.makeText(context, "Please choose a language", Toast.LENGTH_LONG).show()
            }else{
                AppStorage(requireContext()).languageCode = selectedLangCode
                AppStorage(requireContext()).langId = selectedLang

                Toast.makeText(requireContext(), "Language selection requires app to restart. Restarting!", Toast.LENGTH_LONG).show()

                // The restart is posted to the main looper 200 ms later, after both preferences
                // above are written.
                Handler(Looper.getMainLooper()).postDelayed({
                    restartApp()
                }, 200)
            }
        }

        prepareRecyclerView()
    }

    private fun restartApp(){
        val i = Intent(context, MainActivity::class.java)
        // CLEAR_TOP together with NEW_TASK brings up MainActivity with anything above it cleared,
        // so the app reopens on its main screen with the new language stored.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    override fun onResume() {
        super.onResume()
        // The dialog and its window exist by onResume. The sheet is widened to the screen width,
        // and its height follows its content.
        val params : WindowManager.LayoutParams = dialog!!.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
    }

    private fun prepareRecyclerView(){
        langList = RequiredFunctions.langList

        selectedLangCode = AppStorage(requireContext()).languageCode

        // With no stored code, nothing is preselected and the button keeps its layout visibility.
        // With a code, the matching entry is flagged and its id copied into selectedLang.
        if(!TextUtils.isEmpty(selectedLangCode)){

            for(tempLang in langList){
                if(tempLang.langCode == selectedLangCode){
                    tempLang.isSelected = true
                    selectedLang = tempLang.langId
                }
            }

            requireView().findViewById<Button>(R.id.btnLangContinue).visibility = View.VISIBLE
        }

        langAdapter = GenericAdapter(langList, requireContext(), R.layout.item_language, LanguageSelectionViewHolder::class.java.canonicalName!!, this)
        requireView().findViewById<RecyclerView>(R.id.rvLangSelection).apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 3)
            adapter = langAdapter
        }
    }

    override fun onItemClicked(view: View, position: Int, any: Any?) {
        // Clearing every flag first keeps exactly one language selected. The clicked entry then
        // supplies both the id and the code saved later.
        for(tempLang in langList){tempLang.isSelected = false}

        langList[position].isSelected = true
        selectedLang = langList[position].langId
        selectedLangCode = langList[position].langCode

        langAdapter.notifyDataSetChanged()
        requireView().findViewById<Button>(R.id.btnLangContinue).visibility = View.VISIBLE
    }
}

/*
 * Shows a searchable list of country dial codes read from a bundled JSON asset, and hands the
 * chosen code to a subclass. onViewCreated calls setUpModel, then fetches the view model, wires
 * the toolbar search field and the list, and finally shows the full list. Each search parses and
 * filters the asset in the background, switches between the list and the empty-state text on the
 * UI thread, then turns the result into a paged LiveData that feeds the adapter. Picking a row
 * passes its dial code to returnCountryCodeBack and goes back.
 */
package peltetia.sg.huasing.feature.searchCountryCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.fasterxml.jackson.core.type.TypeReference
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.onComplete
import org.jetbrains.anko.uiThread
import peltetia.sg.app.Injector
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.ext.convertToLiveDataPagedList
import peltetia.sg.app.ext.hideKeyboard
import peltetia.sg.app.ext.loadJsonFromAssest
import peltetia.sg.app.ext.setOnItemClickListener
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.ext.toObject
import peltetia.sg.app.model.countryCode.CountryCode
import peltetia.sg.app.viewmodel.seachCompany.SearchCompanyViewModel
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentSearchCountryCodeBinding

/**
 * Subclasses supply setUpModel and decide in returnCountryCodeBack what to do with the picked dial
 * code, which may be null.
 */
abstract class CountryCodeFragment : Fragment() {

    private var adapter: CountryCodeAdapter? = null
 lateinit  var binding: FragmentSearchCountryCodeBinding
    lateinit private var model: SearchCompanyViewModel
    /**
     * Holds the last text from the search field and is overwritten on every change or submit.
     */
    private var curQuery = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchCountryCodeBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This subclass hook runs before the view model is fetched and before any view wiring.
        setUpModel()
        model = getViewModel()
        initView()
        initEvent()
    }

    abstract fun setUpModel()
    abstract fun returnCountryCodeBack(code: String?)

    private fun initView() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_search,
            R.id.ctlMainContainer,
            toolbarFunctionQueue {
                // The toolbar callback gets the activity and the inflated toolbar view, either of
                // which can be null, so every lookup here is null-safe.
                func { activity, view ->
                    activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
                    view?.let {
                        // Both submitting and every keystroke rerun the search, so the list
                        // narrows while typing; returning true marks the event as handled.
                        it.findViewById<SearchView>(R.id.svSearch)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
                            override fun onQueryTextSubmit(query: String?): Boolean {
                                searchCountryCode(query ?: "")
                                curQuery = query ?: ""
                                return true
                            }

                            override fun onQueryTextChange(newText: String?): Boolean {
                                searchCountryCode(newText ?: "")
                                curQuery = newText ?: ""
                                return true
                            }

                        })
                    }
                    // Cancel and the navigation icon both hide the keyboard of the focused view
                    // before going back, so it does not stay open over the previous screen.
                    view?.findViewById<AppCompatTextView>(R.id.tvCancel)?.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            this@CountryCodeFragment.activity?.currentFocus?.hideKeyboard()
                            this@CountryCodeFragment.activity?.onBackPressed()
                        }

                    })
                    view?.setNavigationOnClickListener {
                        this@CountryCodeFragment.activity?.currentFocus?.hideKeyboard()
                        this@CountryCodeFragment.activity?.onBackPressed()
                    }
                }
            },
            0f
        )
        // The lambda given to the adapter runs searchCountryCode with an empty query, which
        // matches every entry.
        adapter = CountryCodeAdapter(){
            searchCountryCode("")
        }

        binding.rvCountryCode.adapter = adapter
        binding.rvCountryCode.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Position indexes the adapter's current paged list; if the adapter or list is absent, or
        // the item there is null, the subclass receives null.
        binding.rvCountryCode.setOnItemClickListener { _, _, position, _ ->
            var countryCode: String? = null
            val list = adapter?.currentList
            if (adapter!= null && list != null){
                countryCode = list[position]?.dial_code
            }
            returnCountryCodeBack(countryCode)
            activity?.onBackPressed()
        }
    }

    private fun initEvent() {
        // An empty query matches every entry, since any string contains "", so the screen opens on
        // the full list.
        searchCountryCode("")
    }

    private fun getViewModel(): SearchCompanyViewModel {
        // Scoped to the activity, so fragments of the same activity share one instance; a detached
        // fragment throws here.
        return ViewModelProviders.of(
            activity ?: throw NullPointerException(),
            Injector.providerSearchCompanyViewModelFactory(requireContext())
        ).get(SearchCompanyViewModel::class.java)
    }

    fun searchCountryCode(query: String) {
        // The asset is read on the calling thread; only parsing and filtering run in the
        // background.
        val json = context?.loadJsonFromAssest("country_codes.json")
        doAsyncResult {
            val type = object : TypeReference<List<CountryCode>>() {}
            var codes = json?.toObject(type)?.filter { code ->
                var canAdd = false
                // Case-insensitive substring match on the dial code first, then on the name; for
                // example, query "ind" keeps any entry whose name contains "IND" in any case, and
                // entries with both fields null are dropped.
                if (code.dial_code?.toLowerCase()?.contains(query.toLowerCase()) == true){
                    canAdd = true
                } else if (code.name?.toLowerCase()?.contains(query.toLowerCase()) == true){
                    canAdd = true
                }
                canAdd
            }
            uiThread {
                // Only an empty result hides the list; a null result leaves the list visibility
                // unchanged from the else branch, so it stays shown.
                if (codes?.size == 0){
                    binding.rvCountryCode.visibility = View.GONE
                    binding.tvNoItem.visibility = View.VISIBLE
                } else {
                    binding.rvCountryCode.visibility = View.VISIBLE
                    binding.tvNoItem.visibility = View.GONE
                }
            }
            // Each entry carries the query that produced it.
            codes?.forEach { country ->
                country.query = query
            }
            // The paged list is observed with this fragment as lifecycle owner, and each emission
            // sets the adapter's query before submitting the new list.
            onComplete {
                if (codes != null) {
                    codes.convertToLiveDataPagedList()
                        ?.observe(this@CountryCodeFragment, Observer {
                            adapter?.setQuery(query)
                            adapter?.submitList(it)
                        })
                }
            }
        }

    }

    /**
     * The view model lives in the activity and outlives this fragment, so the observers this
     * fragment registered on it are removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        model.companyInfoLiveData.removeObservers(this)
        model.errorLiveData?.removeObservers(this)
        model.networkState?.removeObservers(this)
    }
}

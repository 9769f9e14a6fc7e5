/*
 * Lets the user search companies and pick a name, which is handed to a subclass before the screen
 * closes. On view creation, the subclass's setUpModel runs first. Then an activity-scoped view
 * model is fetched, the toolbar search box and list are wired up, and an empty search fills the
 * list. Each typed or submitted query reruns the search and is stored in curQuery. The observer
 * uses curQuery to tag results or, when a non-empty query finds nothing, to show the query itself
 * as the only row.
 */
package peltetia.sg.huasing.feature.searchCompany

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
import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.Executor

import peltetia.sg.app.Injector
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.ext.convertToPagedList
import peltetia.sg.app.ext.hideKeyboard
import peltetia.sg.app.ext.setOnItemClickListener
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.model.companyInfo.CompanyInfo
import peltetia.sg.app.viewmodel.seachCompany.SearchCompanyViewModel
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentSearchCompanyBinding
import peltetia.sg.huasing.helper.PopUpHelper

abstract class SearchCompanyFragment : Fragment() {

    private var adapter: CompanyInfoAdapter? = null

    lateinit var binding: FragmentSearchCompanyBinding

    private lateinit var model: SearchCompanyViewModel

    /**
     * Last text typed or submitted in the search box; it stays empty until the first query event.
     */
    var curQuery = ""

    /**
     * Runs before getViewModel, so subclasses can prepare whatever the view model factory needs.
     */
    abstract fun setUpModel()

    /**
     * Receives the company_name of the tapped row, or null if that row has none.
     */
    abstract fun returnCompanyNameBack(companyName:String?)

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchCompanyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpModel()
        model = getViewModel()
        initView()
        initEvent()
        // The empty search fills the list before the user types anything.
        model.searchCompany("")
    }

    private fun initView() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_search,
            R.id.ctlMainContainer,
            toolbarFunctionQueue {
                func { appCompatActivity, toolbar ->
                    appCompatActivity?.supportActionBar?.setDisplayShowTitleEnabled(false)
                    toolbar?.findViewById<SearchView>(R.id.svSearch)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            // A null query becomes an empty string, so both the search call and
                            // curQuery stay non-null.
                            model.searchCompany(query ?: "")
                            curQuery = query ?: ""
                            return true
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            model.searchCompany(newText ?: "")
                            curQuery = newText ?: ""
                            return true
                        }

                    })
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvCancel)?.setOnClickListener {
                       activity?.currentFocus?.hideKeyboard()
                        activity?.onBackPressed()
                    }
                    // The navigation icon acts like the Cancel text: it hides the keyboard, then
                    // goes back.
                    toolbar?.setNavigationOnClickListener{
                        activity?.currentFocus?.hideKeyboard()
                        activity?.onBackPressed()

                    }
                }
            },
            0f
        )

        // Callback given to the adapter; each time the adapter calls it, the empty search runs
        // again.
        adapter = CompanyInfoAdapter {
            model.searchCompany("")
        }
        binding.rvCompany.adapter = adapter
        binding.rvCompany.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)


        binding.rvCompany.setOnItemClickListener { recyclerView, itemView, position, id ->
            if(adapter?.currentList.isNullOrEmpty()) return@setOnItemClickListener
            val selectedData = adapter?.currentList?.get(position)
            returnCompanyNameBack(selectedData?.company_name)
            activity?.onBackPressed()
        }
    }

    private fun initEvent() {
        model.companyInfoLiveData.observe(this, Observer {
            val curQueryString = curQuery
            // No results for a non-empty query: show the query itself as the only entry
            if(it?.size  == 0 && !curQueryString.equals("")){
                // For example, "Acme" with zero results becomes the single row CompanyInfo(-1,
                // "Acme"), so the typed name can still be picked. The executor runs each task at
                // once on the calling thread.
                val dummyQuery = listOf(CompanyInfo(-1, curQueryString))
                val dummyDataList = dummyQuery.convertToPagedList(Executor {
                    it.run()
                })
                adapter?.submitList(dummyDataList)
            }else{
                // Every result is stamped with the current query before it is submitted.
                it.forEach {companyInfo ->
                    companyInfo.query = curQueryString
                }
                adapter?.submitList(it)
            }

        })
        model.errorLiveData?.observe(this, Observer {
            PopUpHelper().showErrorPopUp(it?.message)
        })
    }

    private fun getViewModel(): SearchCompanyViewModel {
        // create a factory
        val factory = Injector.providerSearchCompanyViewModelFactory(requireContext())

        // Pass the activity as an owner, so that the ViewModel lives as long as the activity
        return ViewModelProviders.of(activity!!, factory).get(SearchCompanyViewModel::class.java)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The adapter is released here. The observers are removed because the view model, scoped
        // to the activity, outlives this fragment.
        adapter = null
        model.companyInfoLiveData.removeObservers(this)
        model.errorLiveData?.removeObservers(this)
        model.networkState?.removeObservers(this)
    }
    //endregion
}

package peltetia.sg.app.repository.features.auth

/**
 * Holds only the nested enum and declares no members of its own.
 */
interface RepoType {
    //declare what kind of paging we want to use to load data from server (with page or without page)
    enum class Huasing {
        PRODUCT_LIST_WITHOUT_PAGE,
        PRODUCT_LIST_WITH_PAGE
    }
}

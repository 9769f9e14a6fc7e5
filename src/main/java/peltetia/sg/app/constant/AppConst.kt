/*
 * Constants shared across the app: paging defaults, bundle and request keys, user-facing error
 * texts, server error codes and small integer aliases.
 */
package peltetia.sg.app.constant

/**
 * Paging starts at page 1 and asks for 25 items per page.
 */
const val DEFAULT_PAGE = 1
const val PAGE_SIZE = 25

const val SORT_KEY = "sort_key"

const val BITMAP_AS_STRING = "bitmapasstring.txt"

const val PIC_WIDTH = "pic_width"

const val FROM_YEAR = "from_year"
const val TO_YEAR = "to_year"
const val FROM_USE = "from_use"
const val TO_USE = "to_use"

/**
 * These are plain string constants, not resources, so they are shown untranslated.
 */
const val INTERNET_ERROR = "No internet connection"
const val REQUEST_TIMEOUT = "Request Timeout"
const val SERVER_ERROR = "Server error"
const val CONNECT_ERROR = "No connect to server"

const val YEAR_UP = 2
const val YEAR_DOWN = 1
const val HRS_DOWN = 3
const val HRS_UP = 4

const val TOOLBAR_TITLE = "toolbarTitle"

// error code
const val UNKNOWN_ERROR = 9999
/**
 * Server error codes are grouped by their leading digit. The 1xxx codes are named for token,
 * email, password and account problems, the 2xxx codes for validation and records, and 4001 for
 * files. UNKNOWN_ERROR sits apart at 9999.
 */
const val ACCESS_TOKEN_NOT_PROVIDE = 1001
const val ACCESS_TOKEN_INVALID = 1002
const val EMAIL_NOT_EXIST_IN_DB = 1003
const val EMAIL_ALREADY_TAKEN = 1004
const val WRONG_PASSWORD = 1005
const val NEW_PASSWORD_INCORRECT = 1006
const val OAUTH_TOKEN_INVALID_OR_EXPIRED = 1007
const val EMAIL_NOT_CONFIRM = 1008
const val ACCOUNT_NOT_ACTIVATED = 1009
const val SOCIAL_TOKEN_INVALID = 1010
const val REFRESH_TOKEN_INVALID = 1011
const val VALIDATION_ERRORS = 2001
const val RECORD_NOT_FOUND = 2002
const val RECORD_INVALID = 2003
const val FILE_NOT_FOUND = 4001

// key request to server
const val PAGE = "page"
/**
 * These names must match the server's request parameters exactly, because a misspelt key would not
 * be recognised.
 */
const val PRODUCT_TYPES = "product_type_ids"
const val BRANDS = "brand_ids"
const val STATUS = "status"
const val PER_PAGE = "per_page"
const val QUERY = "search_key"
const val KEYWORD = "keyword"
const val SORT = "sort"
const val PURPOSE = "purpose"

// Request code for camera permission request.
const val REQUEST_CAMERA_PERMISSION = 1

/**
 * This file name pairs with BITMAP_AS_STRING above as a fixed name, so each write replaces the
 * previous file.
 */
const val PIC_FILE_NAME = "pic.jpg"

const val PRODUCT_PURPOSE = "product_purpose"

// alias for product purpose
const val PURCHASE = 0
/**
 * PURCHASE, RENTAL and BOTH are 0, 1 and 2, so a purpose fits in one int.
 */
const val RENTAL = 1
const val BOTH = 2

const val SERVICE_NAME = "service_name"
const val SERVICE_POSITION = "service_position"

const val IMAGE_MANIPULATION_WORK_NAME = "image_manipulation_work"

const val KEY_FILTER_TYPE = "key_filter_type"
const val KEY_FILTER = "key_filter"
const val KEY_FILTERS_EXTRA = "filters"

// alias for filter type
const val PRODUCT_TYPE = 0
/**
 * The filter types are 0, 1 and 2. These values overlap the purpose aliases, so the two sets must
 * not be mixed.
 */
const val PRODUCT_BRAND = 1
const val PRODUCT_AVAILABILITY = 2

// alias for sort key
const val LATEST = 0
/**
 * This is an extra key and not a sort value, even though it follows LATEST.
 */
const val KEY_QUOTE_PRODUCT = "quote_product"

const val ACTION_ADD_ADDRESS = "add_address"
const val ACTION_EDIT_ADDRESS = "edit_address"

/**
 * Unlike most keys here, these two use their own upper-case names as their values.
 */
const val KEY_IMAGE_URI = "KEY_IMAGE_URI"
const val KEY_IMAGE_PATH = "KEY_IMAGE_PATH"

const val OUTPUT = "OUTPUT"

const val KEY_REPOSITORY_TYPE = "repository_type"

const val POPUP_MODEL = "popup_model"

package peltetia.sg.app.model.countryCode

/**
 * Read by Jackson from the country_codes.json asset; query is set by the search screen.
 */
class CountryCode(
    var name: String? = null,
    var dial_code: String? = null,
    var query: String? = null
)

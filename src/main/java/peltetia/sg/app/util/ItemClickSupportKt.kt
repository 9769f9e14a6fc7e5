package peltetia.sg.app.util

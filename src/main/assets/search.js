// The Search tab's page script: search_en.html and search_fr.html give it their pages.

// Lower case without accents, so that "energie" finds "Énergie".
function fold(text) {
  return text.normalize('NFD').replace(/[\u0300-\u036f]/g, '').toLowerCase();
}

var query = document.getElementById('query');
var results = document.getElementById('results');

// Lists, as links, the pages and topic lists whose title holds every typed word.
query.addEventListener('input', function () {
  var words = fold(query.value).split(/\s+/).filter(function (word) { return word; });
  results.innerHTML = '';
  if (!words.length) {
    return;
  }
  pages.forEach(function (page) {
    var title = fold(page[0]);
    if (words.every(function (word) { return title.indexOf(word) >= 0; })) {
      var item = document.createElement('li');
      var link = document.createElement('a');
      link.href = page[1];
      link.textContent = page[0];
      item.appendChild(link);
      results.appendChild(item);
    }
  });
});

// Enter tells the app to hide the keyboard.
document.getElementById('form').addEventListener('submit', function (event) {
  event.preventDefault();
  window.location.href = 'returnkeypressed:';
});

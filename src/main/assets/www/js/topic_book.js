/*
 * The H5 list of a student's book questions (topic_book.html, topic_overcomed.html): each question
 * to open and to pick; the page names each row's status line (reviewText) and its own buttons
 * (stemTools, or null). Taps and the picked count go back through the "xgj" interface.
 */
var stems = [];
var chosen = {};

function request(stem, extra) {
  var data = {wrongTopicId: stem.wrongTopicId, questionId: stem.questionId,
    questionStudentId: stem.questionStudentId || 0, x3TeacherId: stem.x3TeacherId};
  for (var key in extra) { data[key] = extra[key]; }
  return JSON.stringify(data);
}

function render() {
  var list = document.getElementById('list');
  list.innerHTML = '';
  stems.forEach(function (stem) {
    var item = document.createElement('div');
    item.className = 'stem';
    var pick = document.createElement('input');
    pick.type = 'checkbox';
    pick.checked = !!chosen[stem.wrongTopicId];
    pick.onclick = function (event) {
      event.stopPropagation();
      if (pick.checked) { chosen[stem.wrongTopicId] = stem; } else { delete chosen[stem.wrongTopicId]; }
      countChanged();
    };
    var text = document.createElement('span');
    text.textContent = stem.stemContent || '';
    var meta = document.createElement('div');
    meta.className = 'meta';
    meta.textContent = (stem.subjectName || '') + ' ' + (stem.createTime || '') + ' 错误人数 ' + (stem.errorNumber || 0);
    var review = document.createElement('div');
    review.className = 'reviewing';
    review.textContent = reviewText(stem);
    item.appendChild(pick);
    item.appendChild(text);
    item.appendChild(meta);
    item.appendChild(review);
    var tools = stemTools(stem);
    if (tools) { item.appendChild(tools); }
    item.onclick = function () { xgj.clickStem(request(stem, {})); };
    list.appendChild(item);
  });
}

function countChanged() {
  xgj.setTotalStem(JSON.stringify({total: Object.keys(chosen).length, allCount: stems.length}));
}

function setStemList(list) { stems = list || []; chosen = {}; render(); countChanged(); }

function addStemList(list) { stems = stems.concat(list || []); render(); countChanged(); }

function getChooseStems() {
  return stems.filter(function (stem) { return chosen[stem.wrongTopicId]; });
}

function removeChooseStems() {
  stems = stems.filter(function (stem) { return !chosen[stem.wrongTopicId]; });
  chosen = {};
  render();
  countChanged();
}

function clearCountStem() { chosen = {}; render(); countChanged(); }

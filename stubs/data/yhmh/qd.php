{"ad":{"adSwitch":"ok",
"banner":{"icon":"http://img.example/ad/icon.png","title":"Banner title","text":"Banner text","btntext":"Open","btnbgcolor":"#F06979","btnurl":"http://ads.example/banner"},
"insert":{"icon":"http://img.example/ad/insert.jpg","text":"Insert text","url":"http://ads.example/insert"}}}
